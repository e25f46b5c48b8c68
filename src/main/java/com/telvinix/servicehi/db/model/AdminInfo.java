/*
 * Maps one admin_info row onto a bean that the tk.mybatis generic mapper reads and writes property
 * by property. The database assigns id on insert, and menuIdLike is excluded from persistence, so
 * it lives only in memory, for instance as a value for a query. The class sets none of its fields
 * itself: timestamps and updater fields hold whatever the caller or the database puts there.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;
import javax.persistence.Table;

/**
 * An admin account: its login, role and own menus.
 */
@Table(name = "admin_info")
public class AdminInfo {

    /**
     * Left null before insert; with GenerationType.IDENTITY the database's identity column
     * supplies the value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String uuid;

    private String uname;

    private String pwd;

    private Integer roleId;

    private Integer disable;

    /**
     * A single String column, so any set of menus is held as text in one value.
     */
    private String menuId;

    private Integer adminDefaultRole;

    /**
     * The updater is stored both by numeric id and by uuid, and nothing here keeps the two
     * pointing at the same account.
     */
    private Integer updateUserId;

    private String updateUserUuid;

    /**
     * With the selective insert and update calls a null here leaves the column untouched, while
     * the plain insert writes null.
     */
    private Date sysCreatime;

    private Date sysUpdatime;

    @Transient
    private String menuIdLike;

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

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Integer getDisable() {
        return disable;
    }

    public void setDisable(Integer disable) {
        this.disable = disable;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public Integer getAdminDefaultRole() {
        return adminDefaultRole;
    }

    public void setAdminDefaultRole(Integer adminDefaultRole) {
        this.adminDefaultRole = adminDefaultRole;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserUuid() {
        return updateUserUuid;
    }

    public void setUpdateUserUuid(String updateUserUuid) {
        this.updateUserUuid = updateUserUuid;
    }

    public Date getSysCreatime() {
        return sysCreatime;
    }

    public void setSysCreatime(Date sysCreatime) {
        this.sysCreatime = sysCreatime;
    }

    public Date getSysUpdatime() {
        return sysUpdatime;
    }

    public void setSysUpdatime(Date sysUpdatime) {
        this.sysUpdatime = sysUpdatime;
    }

    public String getMenuIdLike() {
        return menuIdLike;
    }

    public void setMenuIdLike(String menuIdLike) {
        this.menuIdLike = menuIdLike;
    }
}
