/*
 * Maps the ysp_info_basic table to an entity holding just a database-generated id and the id of
 * the category the entry belongs to.
 */
package com.telvinix.servicehi.db.model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An info entry, filed under a category.
 */
@Table(name = "ysp_info_basic")
public class YspInfoBasic {

    /**
     * Left null before an insert; the identity column supplies the value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private Integer catagoryId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCatagoryId() {
        return catagoryId;
    }

    public void setCatagoryId(Integer catagoryId) {
        this.catagoryId = catagoryId;
    }
}
