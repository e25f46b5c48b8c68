/*
 * Gives AdminInfo the generic tk.mybatis single-table operations, with no queries of its own.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.AdminInfo;

import tk.mybatis.mapper.common.Mapper;

public interface AdminInfoMapper extends Mapper<AdminInfo> {
}
