/*
 * Holds a login-check response as plain mutable data: a top-level envelope with errno, errmsg, two
 * counters and a list of DataBean records, each able to carry one nested InfoBean. Nothing here
 * fills, derives or checks a value; every field keeps its Java default (0, false or null) until a
 * setter or a field-based deserializer writes it. All three classes are static, so each can be
 * built without an enclosing instance. Each toString chains down the tree, so printing the
 * envelope prints every record and its info in full.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * The envelope's errno and errmsg sit beside separate errno and errmsg fields inside each
 * DataBean, and no code in this class relates the two levels, so a caller must choose which status
 * to read.
 */
public class LoginCheckBean {

    /**
     * An int defaults to 0, so a response that never sets this field cannot be told apart from one
     * that sets it to 0.
     */
    private int errno;
    private String errmsg;
    /**
     * recordcount and count are independent values; neither is computed from data, so neither is
     * guaranteed to equal data.size().
     */
    private int recordcount;
    private int count;
    /**
     * Stays null, not an empty list, when nothing sets it.
     */
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(int recordcount) {
        this.recordcount = recordcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, and can return null, so callers should
     * null-check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that list are visible
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Lists fields in declaration order; numbers are appended bare and Strings inside single
     * quotes, so a null errmsg appears as errmsg='null' with the quotes.
     */
    @Override
    public String toString() {
        // data is appended through List.toString, which calls DataBean.toString on each element
        // and through it InfoBean.toString, so the output grows with the record count; a null list
        // prints as data=null.
        return "LoginCheckBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", recordcount=" + recordcount +
                ", count=" + count +
                ", data=" + data +
                '}';
    }

    /**
     * One record of the data list. The names uid, uname, avaternormal and research also appear in
     * InfoBean, and no code copies values between the two classes, so the two copies can hold
     * different values.
     */
    public static class DataBean {

        /**
         * A String here, while InfoBean keeps avaternormal as a String but its sibling size fields
         * as Object.
         */
        private String avaternormal;
        /**
         * Record-level status, independent of the envelope's errno; defaults to 0 when not set.
         */
        private int errno;
        private String errmsg;
        private String uid;
        private String uname;
        /**
         * customId is a primitive int, so an unset id reads as 0, whereas the String customName
         * reads as null.
         */
        private int customId;
        private String customName;
        /**
         * buydbs, idxtype, fclass and research are stored as opaque Strings; this class never
         * splits or parses them.
         */
        private String buydbs;
        private String idxtype;
        private String fclass;
        private String research;
        /**
         * Primitive int, so an unset value reads as 0.
         */
        private int loginType;
        /**
         * Null until set; toString then shows info=null without failing, because string
         * concatenation turns a null reference into the text null.
         */
        private InfoBean info;

        public String getAvaternormal() {
            return avaternormal;
        }

        public void setAvaternormal(String avaternormal) {
            this.avaternormal = avaternormal;
        }

        public int getErrno() {
            return errno;
        }

        public void setErrno(int errno) {
            this.errno = errno;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getBuydbs() {
            return buydbs;
        }

        public void setBuydbs(String buydbs) {
            this.buydbs = buydbs;
        }

        public String getIdxtype() {
            return idxtype;
        }

        public void setIdxtype(String idxtype) {
            this.idxtype = idxtype;
        }

        public String getFclass() {
            return fclass;
        }

        public void setFclass(String fclass) {
            this.fclass = fclass;
        }

        public String getResearch() {
            return research;
        }

        public void setResearch(String research) {
            this.research = research;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        /**
         * Can return null, so callers must check before reading any InfoBean field.
         */
        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Uses the same format as the envelope: fields in declaration order, Strings quoted,
         * numbers bare, ending with the nested info.
         */
        @Override
        public String toString() {
            // With only uid set to "42", this yields DataBean{avaternormal='null', errno=0,
            // errmsg='null', uid='42', ...} and closes with info=null.
            return "DataBean{" +
                    "avaternormal='" + avaternormal + '\'' +
                    ", errno=" + errno +
                    ", errmsg='" + errmsg + '\'' +
                    ", uid='" + uid + '\'' +
                    ", uname='" + uname + '\'' +
                    ", customId=" + customId +
                    ", customName='" + customName + '\'' +
                    ", buydbs='" + buydbs + '\'' +
                    ", idxtype='" + idxtype + '\'' +
                    ", fclass='" + fclass + '\'' +
                    ", research='" + research + '\'' +
                    ", loginType=" + loginType +
                    ", info=" + info +
                    '}';
        }
        /**
         * Nested profile block of one DataBean. Fields declared as Object hold whatever runtime
         * type the deserializer assigns, so callers must test with instanceof before casting any
         * of them.
         */
        public static class InfoBean {

            private String uid;
            private String uname;
            private String nickname;
            private String email;
            /**
             * avaterbig and avatersmall are Object while avaternormal is a String, so the three
             * are not read the same way.
             */
            private Object avaterbig;
            private String avaternormal;
            private Object avatersmall;
            /**
             * phone is a String, but telphone further down is Object; the two are handled
             * differently.
             */
            private String phone;
            private String states;
            private String province;
            private String city;
            /**
             * county is Object while province, city and street are Strings.
             */
            private Object county;
            private String street;
            /**
             * An int cannot keep leading zeros: a value written as 012345 is stored and printed as
             * 12345, and an unset value reads as 0.
             */
            private int zipecode;
            /**
             * addtime, vipvalidtime and schoolartime are kept as Strings; no date parsing happens
             * here.
             */
            private String addtime;
            /**
             * balance is a String, not a number, so arithmetic needs an explicit parse such as
             * Double.parseDouble, which throws NumberFormatException on non-numeric text.
             */
            private String balance;
            private String paypwd;
            private Object introduce;
            private String research;
            private String vipvalidtime;
            private String favoriteclass;
            /**
             * ranklevel, score and userlevel are primitive ints and read as 0 when unset.
             */
            private int ranklevel;
            /**
             * A primitive boolean reads as false when unset, so an absent value and false cannot
             * be told apart.
             */
            private boolean gender;
            private int score;
            private Object telphone;
            private int userlevel;
            private String profession;
            /**
             * birthday and userType are Object, so their runtime type is not fixed by this class.
             */
            private Object birthday;
            private Object userType;
            private String realname;
            private String idcartno;
            /**
             * isschoolar is a primitive boolean while schoolarid is Object and schoolartime a
             * String; nothing here checks that the three agree.
             */
            private boolean isschoolar;
            private Object schoolarid;
            private String schoolartime;
            private String company;
            private Object department;
            private String mytitle;
            private String position;
            /**
             * Declared Object, not boolean, so a truth test on it needs a type check and cast
             * first.
             */
            private Object isrealnameauth;
            private String idcart;
            /**
             * authFile through cardendtime are all Object; this class only stores them and never
             * inspects their contents.
             */
            private Object authFile;
            private Object website;
            private Object authinfo;
            private Object eduDegree;
            private Object authOpinion;
            private Object authCount;
            private Object authWorker;
            private Object authFieldStatu;
            private Object cardType;
            private Object cardendtime;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            /**
             * Returns the raw Object, which is null until set.
             */
            public Object getAvaterbig() {
                return avaterbig;
            }

            public void setAvaterbig(Object avaterbig) {
                this.avaterbig = avaterbig;
            }

            public String getAvaternormal() {
                return avaternormal;
            }

            public void setAvaternormal(String avaternormal) {
                this.avaternormal = avaternormal;
            }

            public Object getAvatersmall() {
                return avatersmall;
            }

            public void setAvatersmall(Object avatersmall) {
                this.avatersmall = avatersmall;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStates() {
                return states;
            }

            public void setStates(String states) {
                this.states = states;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public Object getCounty() {
                return county;
            }

            public void setCounty(Object county) {
                this.county = county;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public int getZipecode() {
                return zipecode;
            }

            public void setZipecode(int zipecode) {
                this.zipecode = zipecode;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getPaypwd() {
                return paypwd;
            }

            public void setPaypwd(String paypwd) {
                this.paypwd = paypwd;
            }

            public Object getIntroduce() {
                return introduce;
            }

            public void setIntroduce(Object introduce) {
                this.introduce = introduce;
            }

            public String getResearch() {
                return research;
            }

            public void setResearch(String research) {
                this.research = research;
            }

            public String getVipvalidtime() {
                return vipvalidtime;
            }

            public void setVipvalidtime(String vipvalidtime) {
                this.vipvalidtime = vipvalidtime;
            }

            public String getFavoriteclass() {
                return favoriteclass;
            }

            public void setFavoriteclass(String favoriteclass) {
                this.favoriteclass = favoriteclass;
            }

            public int getRanklevel() {
                return ranklevel;
            }

            public void setRanklevel(int ranklevel) {
                this.ranklevel = ranklevel;
            }

            /**
             * A boolean getter takes the is prefix under the JavaBeans convention, so bean
             * introspection maps isGender to the property gender.
             */
            public boolean isGender() {
                return gender;
            }

            public void setGender(boolean gender) {
                this.gender = gender;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public Object getTelphone() {
                return telphone;
            }

            public void setTelphone(Object telphone) {
                this.telphone = telphone;
            }

            public int getUserlevel() {
                return userlevel;
            }

            public void setUserlevel(int userlevel) {
                this.userlevel = userlevel;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getIdcartno() {
                return idcartno;
            }

            public void setIdcartno(String idcartno) {
                this.idcartno = idcartno;
            }

            /**
             * The field is already named isschoolar, so the JavaBeans getter becomes isIsschoolar
             * and introspection reports the property as isschoolar; renaming either the field or
             * the method changes what tools see.
             */
            public boolean isIsschoolar() {
                return isschoolar;
            }

            public void setIsschoolar(boolean isschoolar) {
                this.isschoolar = isschoolar;
            }

            public Object getSchoolarid() {
                return schoolarid;
            }

            public void setSchoolarid(Object schoolarid) {
                this.schoolarid = schoolarid;
            }

            public String getSchoolartime() {
                return schoolartime;
            }

            public void setSchoolartime(String schoolartime) {
                this.schoolartime = schoolartime;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public Object getDepartment() {
                return department;
            }

            public void setDepartment(Object department) {
                this.department = department;
            }

            public String getMytitle() {
                return mytitle;
            }

            public void setMytitle(String mytitle) {
                this.mytitle = mytitle;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public Object getIsrealnameauth() {
                return isrealnameauth;
            }

            public void setIsrealnameauth(Object isrealnameauth) {
                this.isrealnameauth = isrealnameauth;
            }

            public String getIdcart() {
                return idcart;
            }

            public void setIdcart(String idcart) {
                this.idcart = idcart;
            }

            public Object getAuthFile() {
                return authFile;
            }

            public void setAuthFile(Object authFile) {
                this.authFile = authFile;
            }

            public Object getWebsite() {
                return website;
            }

            public void setWebsite(Object website) {
                this.website = website;
            }

            public Object getAuthinfo() {
                return authinfo;
            }

            public void setAuthinfo(Object authinfo) {
                this.authinfo = authinfo;
            }

            public Object getEduDegree() {
                return eduDegree;
            }

            public void setEduDegree(Object eduDegree) {
                this.eduDegree = eduDegree;
            }

            public Object getAuthOpinion() {
                return authOpinion;
            }

            public void setAuthOpinion(Object authOpinion) {
                this.authOpinion = authOpinion;
            }

            public Object getAuthCount() {
                return authCount;
            }

            public void setAuthCount(Object authCount) {
                this.authCount = authCount;
            }

            public Object getAuthWorker() {
                return authWorker;
            }

            public void setAuthWorker(Object authWorker) {
                this.authWorker = authWorker;
            }

            public Object getAuthFieldStatu() {
                return authFieldStatu;
            }

            public void setAuthFieldStatu(Object authFieldStatu) {
                this.authFieldStatu = authFieldStatu;
            }

            public Object getCardType() {
                return cardType;
            }

            public void setCardType(Object cardType) {
                this.cardType = cardType;
            }

            public Object getCardendtime() {
                return cardendtime;
            }

            public void setCardendtime(Object cardendtime) {
                this.cardendtime = cardendtime;
            }

            /**
             * Prints every field in declaration order; String fields go inside single quotes and
             * Object fields are appended bare through their own toString, so a null String shows
             * as 'null' and a null Object as null.
             */
            @Override
            public String toString() {
                // With only uid set to "7", the output starts InfoBean{uid='7', uname='null',
                // nickname='null', email='null', avaterbig=null, and later shows zipecode=0 and
                // gender=false.
                return "InfoBean{" +
                        "uid='" + uid + '\'' +
                        ", uname='" + uname + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", email='" + email + '\'' +
                        ", avaterbig=" + avaterbig +
                        ", avaternormal='" + avaternormal + '\'' +
                        ", avatersmall=" + avatersmall +
                        ", phone='" + phone + '\'' +
                        ", states='" + states + '\'' +
                        ", province='" + province + '\'' +
                        ", city='" + city + '\'' +
                        ", county=" + county +
                        ", street='" + street + '\'' +
                        ", zipecode=" + zipecode +
                        ", addtime='" + addtime + '\'' +
                        ", balance='" + balance + '\'' +
                        ", paypwd='" + paypwd + '\'' +
                        ", introduce=" + introduce +
                        ", research='" + research + '\'' +
                        ", vipvalidtime='" + vipvalidtime + '\'' +
                        ", favoriteclass='" + favoriteclass + '\'' +
                        ", ranklevel=" + ranklevel +
                        ", gender=" + gender +
                        ", score=" + score +
                        ", telphone=" + telphone +
                        ", userlevel=" + userlevel +
                        ", profession='" + profession + '\'' +
                        ", birthday=" + birthday +
                        ", userType=" + userType +
                        ", realname='" + realname + '\'' +
                        ", idcartno='" + idcartno + '\'' +
                        ", isschoolar=" + isschoolar +
                        ", schoolarid=" + schoolarid +
                        ", schoolartime='" + schoolartime + '\'' +
                        ", company='" + company + '\'' +
                        ", department=" + department +
                        ", mytitle='" + mytitle + '\'' +
                        ", position='" + position + '\'' +
                        ", isrealnameauth=" + isrealnameauth +
                        ", idcart='" + idcart + '\'' +
                        ", authFile=" + authFile +
                        ", website=" + website +
                        ", authinfo=" + authinfo +
                        ", eduDegree=" + eduDegree +
                        ", authOpinion=" + authOpinion +
                        ", authCount=" + authCount +
                        ", authWorker=" + authWorker +
                        ", authFieldStatu=" + authFieldStatu +
                        ", cardType=" + cardType +
                        ", cardendtime=" + cardendtime +
                        '}';
            }
        }
    }





}
