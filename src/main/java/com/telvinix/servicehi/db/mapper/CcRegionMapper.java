/*
 * Reads the region tree one level at a time: top regions have parent_id 0, and selectNextLevel
 * lists the direct children of a given region id, both ordered by id.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.CcRegion;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface CcRegionMapper extends Mapper<CcRegion> {

    @Select("SELECT * FROM cc_region WHERE parent_id = 0 ORDER BY id")
    List<CcRegion> selectAll1Level();

    @Select("SELECT * FROM cc_region WHERE parent_id = #{id} ORDER BY id")
    List<CcRegion> selectNextLevel(@Param("id") Integer id);
}
