/*
 * Gives AdminLog the generic tk.mybatis single-table operations, with no queries of its own.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.AdminLog;

import tk.mybatis.mapper.common.Mapper;

public interface AdminLogMapper extends Mapper<AdminLog> {
}
