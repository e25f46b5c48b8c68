/*
 * Maps one admin_menu_url row: a menu's name and creation time, keyed by an identity id that is an
 * Integer, the same type as AdminLog.operationMenuId.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A menu of the admin console.
 */
@Table(name = "admin_menu_url")
public class AdminMenuUrl {

    /**
     * Left null before insert; the database assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Plain text with no uniqueness rule in this class.
     */
    private String menuName;

    private Date sysCreatime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Date getSysCreatime() {
        return sysCreatime;
    }

    public void setSysCreatime(Date sysCreatime) {
        this.sysCreatime = sysCreatime;
    }
}
