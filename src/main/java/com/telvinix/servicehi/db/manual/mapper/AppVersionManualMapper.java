/*
 * Returns every app_version row, sorted by version_type and then by version_code from highest to
 * lowest.
 */
package com.telvinix.servicehi.db.manual.mapper;

import com.telvinix.servicehi.db.model.AppVersion;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * Hand-written queries on app_version.
 */
public interface AppVersionManualMapper {

    @Select("SELECT * FROM app_version ORDER BY version_type, version_code DESC")
    List<AppVersion> selectAll();
}
