/*
 * Gives AdminMenuUrl the generic tk.mybatis single-table operations, with no queries of its own.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.AdminMenuUrl;

import tk.mybatis.mapper.common.Mapper;

public interface AdminMenuUrlMapper extends Mapper<AdminMenuUrl> {
}
