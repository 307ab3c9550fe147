package com.melvaren.rdfybk.data.model;

/**
 * The user as the login replies send it (userid, username, password, usertype, isverifyphone,
 * telphone) and as PreferencesHelper stores it as JSON, together with the local state the app
 * adds to it.
 * <p>
 * type is the app's own user type: 0 guest, 1 personal account, 2 institution only, 3 personal
 * account inside an institution. customId, customName and buydbs describe the institution;
 * customTime is when the institution login was saved, in milliseconds, and the institution
 * validity checks count from it. customPersonalUser marks a type 3 user who logged in through the
 * institution personal login.
 */
public class User {

    private String userid;
    private String username;
    private String password;
    private int usertype;
    /**
     * The accessors keep the server key in their names, so the getter is getIsverifyphone rather
     * than isIsverifyphone.
     */
    private boolean isverifyphone;
    private String telphone;

    private String avaternormal;
    private String favoriteclass;
    private String research;
    /**
     * email and phone are Object; readers check for null and cast or call toString.
     */
    private Object email;
    private Object phone;
    private String street;
    private String company;
    private String realname;

    /**
     * 0 until set, so a blank User is a guest.
     */
    private int type;
    private String customId;
    private String customName;
    private String buydbs;
    private long customTime;
    private boolean customPersonalUser;
    private boolean useCustom;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public boolean getIsverifyphone() {
        return isverifyphone;
    }

    public void setIsverifyphone(boolean isverifyphone) {
        this.isverifyphone = isverifyphone;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAvaternormal() {
        return avaternormal;
    }

    public void setAvaternormal(String avaternormal) {
        this.avaternormal = avaternormal;
    }

    public String getFavoriteclass() {
        return favoriteclass;
    }

    public void setFavoriteclass(String favoriteclass) {
        this.favoriteclass = favoriteclass;
    }

    public String getResearch() {
        return research;
    }

    public void setResearch(String research) {
        this.research = research;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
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

    public long getCustomTime() {
        return customTime;
    }

    public void setCustomTime(long customTime) {
        this.customTime = customTime;
    }

    public boolean isCustomPersonalUser() {
        return customPersonalUser;
    }

    public void setCustomPersonalUser(boolean customPersonalUser) {
        this.customPersonalUser = customPersonalUser;
    }

    public boolean isUseCustom() {
        return useCustom;
    }

    public void setUseCustom(boolean useCustom) {
        this.useCustom = useCustom;
    }
}
