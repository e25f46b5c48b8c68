/*
 * Gives each service single-row and batch create, read, update and delete on one entity through
 * the injected mapper. Each batch method loops over single-row calls, one statement per element,
 * and sums the affected-row counts.
 */
package com.telvinix.common.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import tk.mybatis.mapper.common.Mapper;

/**
 * The single-table operations every service shares, over the entity's tk.mybatis mapper.
 */
public abstract class BasicServiceImpl<T> {

    @Autowired
    protected Mapper<T> mapper;

    public T select(Integer id) {
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * insertSelective writes only the non-null fields, and the result is true when at least one
     * row was inserted.
     */
    public Boolean insert(T record) {
        return mapper.insertSelective(record) > 0;
    }

    public int update(T record) {
        return mapper.updateByPrimaryKeySelective(record);
    }

    public int delete(Integer id) {
        return mapper.deleteByPrimaryKey(id);
    }

    public int batchInsert(List<T> records) {
        int rows = 0;
        for (T record : records) {
            rows += mapper.insertSelective(record);
        }
        return rows;
    }

    public Boolean batchUpdate(List<T> records) {
        int rows = 0;
        for (T record : records) {
            rows += update(record);
        }
        return rows > 0;
    }

    /**
     * Reports true when any id was removed. For example, ids {1, 2} where only 2 exists gives 1
     * row, so true.
     */
    public Boolean batchDelete(Integer[] ids) {
        int rows = 0;
        for (Integer id : ids) {
            rows += delete(id);
        }
        return rows > 0;
    }

    /** True when every value is present and reads as a whole number. */
    protected boolean checkIsInteger(Object... values) {
        for (Object value : values) {
            // The pattern accepts "-12" and rejects "1.0", "" and " 3", because matches must cover
            // the whole string.
            if (value == null || !String.valueOf(value).matches("-?\\d+")) {
                return false;
            }
        }
        return true;
    }
}
