/*
 * Reads basic info entries in id order and counts the entries of a category.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.YspInfoBasic;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface YspInfoBasicMapper extends Mapper<YspInfoBasic> {

    /**
     * Runs the same SQL as list(); the query itself has no LIMIT.
     */
    @Select("SELECT * FROM ysp_info_basic ORDER BY id")
    List<YspInfoBasic> pageBy();

    @Select("SELECT * FROM ysp_info_basic ORDER BY id")
    List<YspInfoBasic> list();

    /**
     * Returns 0 when no entry has that category id.
     */
    @Select("SELECT COUNT(*) FROM ysp_info_basic WHERE catagory_id = #{catagoryId}")
    int countByCatagoryId(@Param("catagoryId") Integer catagoryId);
}
