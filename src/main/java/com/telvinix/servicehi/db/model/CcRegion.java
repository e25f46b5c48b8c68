/*
 * Maps one cc_region row, a named region that points to its parent region by id.
 */
package com.telvinix.servicehi.db.model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A province, city or county; a top level region has parent 0.
 */
@Table(name = "cc_region")
public class CcRegion {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * A self-reference to another region's id; 0 marks the top level, which
     * CcRegionMapper.selectAll1Level lists, and selectNextLevel returns the rows whose parentId
     * equals a given id.
     */
    private Integer parentId;

    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
