/*
 * Lists the info categories, ordered by id.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.YspCategory;

import java.util.List;

import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface YspCategoryMapper extends Mapper<YspCategory> {

    /**
     * Maps the c_name column onto the property of the same underscore name explicitly, since that
     * property has no camelCase form.
     */
    @Select("SELECT * FROM ysp_category ORDER BY id")
    @Results(@Result(column = "c_name", property = "c_name"))
    List<YspCategory> listAll();
}
