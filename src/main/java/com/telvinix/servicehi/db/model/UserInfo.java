/*
 * Maps one user_info row, a user's login, names, avatar, certification status, version and
 * timestamps, for the generic mapper and UserInfoMapper. Users are found either by userName and
 * password together or by uuid.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user of the app.
 */
@Table(name = "user_info")
public class UserInfo {

    /**
     * The database assigns this on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * The identifier that other tables, such as the certification and address rows, store to point
     * at a user.
     */
    private String uuid;

    private String userName;

    /**
     * UserInfoMapper.selectByUserName compares this column to the given value in SQL exactly as
     * stored.
     */
    private String password;

    private String realName;

    private String chineseName;

    private String nickName;

    private String headImgUrl;

    /**
     * An Integer status code whose values this class does not check.
     */
    private Integer certificationStatus;

    /**
     * A plain column: no annotation marks it for optimistic locking, so the generic mapper writes
     * it like any other field.
     */
    private Integer version;

    /**
     * Neither timestamp is filled by this class; the caller or the database sets them.
     */
    private Date createTime;

    private Date updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public Integer getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
