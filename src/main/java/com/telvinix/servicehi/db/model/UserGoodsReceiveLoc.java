/*
 * Maps one user_goods_receive_loc row, a user's receiving address with its region ids, contact,
 * tag, default and deleted flags, and creation time. Rows belong to a user through the uuid
 * column, which UserGoodsReceiveLocMapper uses to list, count and fetch them. No rule between
 * rows, such as a single default address, is enforced by this class.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A receiving address of a user; isDefault 1 marks the default one, 2 the others.
 */
@Table(name = "user_goods_receive_loc")
public class UserGoodsReceiveLoc {

    /**
     * Identity column; selectListByUuidAndId pairs it with uuid to fetch one address.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * The owner's uuid, not a row identifier; several addresses share it.
     */
    private String uuid;

    /**
     * Region ids as Integers, the same type as CcRegion.id, one for each of the three levels.
     */
    private Integer ccProvince;

    private Integer ccCity;

    private Integer ccArea;

    private String addrTag;

    private String contacts;

    private String receiveLoc;

    /**
     * Nothing here stops several addresses of one uuid from holding 1 at once; keeping a single
     * default is up to the code that writes the rows.
     */
    private Integer isDefault;

    /**
     * A flag column; the mapper queries shown here do not filter on it, so flagged rows are still
     * listed and counted.
     */
    private Integer isDeleted;

    /**
     * Never set by this class; the caller or the database supplies it.
     */
    private Date creatTime;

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

    public Integer getCcProvince() {
        return ccProvince;
    }

    public void setCcProvince(Integer ccProvince) {
        this.ccProvince = ccProvince;
    }

    public Integer getCcCity() {
        return ccCity;
    }

    public void setCcCity(Integer ccCity) {
        this.ccCity = ccCity;
    }

    public Integer getCcArea() {
        return ccArea;
    }

    public void setCcArea(Integer ccArea) {
        this.ccArea = ccArea;
    }

    public String getAddrTag() {
        return addrTag;
    }

    public void setAddrTag(String addrTag) {
        this.addrTag = addrTag;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getReceiveLoc() {
        return receiveLoc;
    }

    public void setReceiveLoc(String receiveLoc) {
        this.receiveLoc = receiveLoc;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }
}
