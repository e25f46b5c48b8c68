/*
 * Maps one app_version row: a version type, a numeric version code and a status, with an identity
 * id, for use through the generic mapper.
 */
package com.telvinix.servicehi.db.model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A released version of an app type.
 */
@Table(name = "app_version")
public class AppVersion {

    /**
     * The database assigns this on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Groups versions by type as free text; rows of different types are independent.
     */
    private String versionType;

    /**
     * Held as an Integer, so codes compare numerically: 12 ranks above 9, where comparing the
     * strings would put "9" above "12".
     */
    private Integer versionCode;

    /**
     * An Integer status code whose values this class does not check.
     */
    private Integer versionStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getVersionStatus() {
        return versionStatus;
    }

    public void setVersionStatus(Integer versionStatus) {
        this.versionStatus = versionStatus;
    }
}
