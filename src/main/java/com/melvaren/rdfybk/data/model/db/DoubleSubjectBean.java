/*
 * Holds a reply list whose entries each carry a list of first-level subjects. Each subject has a
 * name, a tcode, a list of second-level children and two selection flags; each child has a name, a
 * tcode and one flag. All flags start false and change only through setters, so the code that
 * flips them must keep a parent's isChoose and isAllChoose in line with its children. Lists stay
 * null until they are set.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Two-level subject tree (first-level subjects with their second-level children) of the index
 * database. Only the first data entry is read by the screens.
 */
public class DoubleSubjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The field name itself starts with "get", so its accessors read getGetAllBuyClassString
         * and setGetAllBuyClassString.
         */
        private List<GetAllBuyClassStringBean> getAllBuyClassString;

        public List<GetAllBuyClassStringBean> getGetAllBuyClassString() {
            return getAllBuyClassString;
        }

        public void setGetAllBuyClassString(List<GetAllBuyClassStringBean> getAllBuyClassString) {
            this.getAllBuyClassString = getAllBuyClassString;
        }

        /**
         * One first-level subject. isChoose and isAllChoose are screen state, not server data: isChoose
         * marks a subject with at least one child picked, isAllChoose one picked as a whole.
         */
        public static class GetAllBuyClassStringBean {

            private String name;
            private String tcode;
            /**
             * May be null or empty. A parent with no children still carries its own two flags.
             */
            private List<ListtreeSecondBean> listtree_second;
            /**
             * Stored, not derived from the children. With three children of which one is picked,
             * this flag is true only if a caller set it.
             */
            private boolean isChoose = false;
            /**
             * Independent of isChoose: both can be true at once, and setting one never changes the
             * other.
             */
            private boolean isAllChoose = false;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTcode() {
                return tcode;
            }

            public void setTcode(String tcode) {
                this.tcode = tcode;
            }

            public List<ListtreeSecondBean> getListtree_second() {
                return listtree_second;
            }

            public void setListtree_second(List<ListtreeSecondBean> listtree_second) {
                this.listtree_second = listtree_second;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public boolean isAllChoose() {
                return isAllChoose;
            }

            public void setAllChoose(boolean allChoose) {
                isAllChoose = allChoose;
            }

            public static class ListtreeSecondBean {

                private String name;
                private String tcode;
                /**
                 * Screen state: the child is picked.
                 */
                private boolean isAllChoose = false;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTcode() {
                    return tcode;
                }

                public void setTcode(String tcode) {
                    this.tcode = tcode;
                }

                public boolean isAllChoose() {
                    return isAllChoose;
                }

                public void setAllChoose(boolean allChoose) {
                    isAllChoose = allChoose;
                }
            }
        }
    }
}
