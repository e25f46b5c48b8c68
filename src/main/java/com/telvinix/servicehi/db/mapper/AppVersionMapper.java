/*
 * Adds to the generic single-table operations one query for the versions of a single type.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.AppVersion;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface AppVersionMapper extends Mapper<AppVersion> {

    /**
     * The highest version_code comes first, so element 0 is the newest version of that type. A
     * type with no rows gives an empty list.
     */
    @Select("SELECT * FROM app_version WHERE version_type = #{versionType} ORDER BY version_code DESC")
    List<AppVersion> selectAllDescOrderByVersionCode(@Param("versionType") String versionType);
}
