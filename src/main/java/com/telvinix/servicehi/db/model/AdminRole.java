/*
 * Maps one admin_role row, a role description and its menus, for the generic mapper. The database
 * assigns id on insert, and menuIdLike is excluded from persistence, so it only carries a value in
 * memory. The updater fields and timestamps hold whatever the caller or the database sets.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;
import javax.persistence.Table;

/**
 * An admin role and the menus it grants.
 */
@Table(name = "admin_role")
public class AdminRole {

    /**
     * Identity column; AdminInfo.roleId holds an Integer of the same type.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String roleDesc;

    /**
     * One String column, so the granted menus are kept together as text.
     */
    private String menuId;

    /**
     * The updater appears twice, by id and by uuid, with nothing here keeping them consistent.
     */
    private Integer updateUserId;

    private String updateUserUuid;

    /**
     * A null here is skipped by the selective insert and update calls and written as null by the
     * plain ones.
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

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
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
