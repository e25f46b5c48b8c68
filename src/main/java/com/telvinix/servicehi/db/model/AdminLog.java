/*
 * Maps one admin_log row, recording which admin worked on which menu and any error text, for
 * insert and lookup through the generic mapper. It has no transient fields, so each property is a
 * column.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One operation an admin account made on a menu.
 */
@Table(name = "admin_log")
public class AdminLog {

    /**
     * The database's identity column supplies the value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * The acting admin is stored both by numeric id and by uuid; both are written as given and are
     * not checked against each other.
     */
    private Integer operationUserId;

    private String operationUserUuid;

    private Integer operationMenuId;

    /**
     * Free text set by the caller; a plain insert writes null when none is given.
     */
    private String errormsg;

    /**
     * Never filled by this class; the caller or the database supplies the creation time.
     */
    private Date sysCreatime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOperationUserId() {
        return operationUserId;
    }

    public void setOperationUserId(Integer operationUserId) {
        this.operationUserId = operationUserId;
    }

    public String getOperationUserUuid() {
        return operationUserUuid;
    }

    public void setOperationUserUuid(String operationUserUuid) {
        this.operationUserUuid = operationUserUuid;
    }

    public Integer getOperationMenuId() {
        return operationMenuId;
    }

    public void setOperationMenuId(Integer operationMenuId) {
        this.operationMenuId = operationMenuId;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public Date getSysCreatime() {
        return sysCreatime;
    }

    public void setSysCreatime(Date sysCreatime) {
        this.sysCreatime = sysCreatime;
    }
}
