/*
 * Reads and writes admin operation log rows through AdminLogMapper. Listing and paging sort by
 * sys_creatime newest first, selectDetailById copies one row into AdminLogResp and adds the name
 * of the referenced menu from AdminMenuUrlServiceImpl, and insertOperation records which user
 * acted on which menu. Each method logs any exception and returns null or 0.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.AdminLogMapper;
import com.telvinix.servicehi.db.model.AdminLog;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.dto.service.resp.AdminLogResp;
import com.telvinix.servicehi.service.IAdminLogService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service("adminLogService")
public class AdminLogServiceImpl extends BasicServiceImpl<AdminLog> implements IAdminLogService {

	@Autowired
	private AdminLogMapper adminLogMapper;
	
	@Autowired
	private AdminMenuUrlServiceImpl adminMenuUrlServiceImpl;
 
	/**
	 * 查询所有对象
	 * 
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AdminLog> selectAll() {
		try {
			Example example = new Example(AdminLog.class);
			example.setOrderByClause("sys_creatime DESC");
			List<AdminLog> result = adminLogMapper.selectByExample(example);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminLogMapper.selectByExample", e);
			return null;
		}

	}

	/**
	 * 根据条件查询分页数据
	 * 
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public PageInfo<AdminLog> pageBy(int pageNum, int pageSize) {
		try {
			Example example = new Example(AdminLog.class);
			example.setOrderByClause("sys_creatime DESC");
			// startPage must come right before selectByExample, since PageHelper pages only the
			// next query on the current thread.
			PageHelper.startPage(pageNum, pageSize);
			List<AdminLog> result = adminLogMapper.selectByExample(example);
			PageInfo<AdminLog> pageInfo = new PageInfo<AdminLog>(result);
			return pageInfo;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminLogMapper.selectByExample", e);
			return null;
		}

	}

	@Override
	public AdminLogResp selectDetailById(Integer id) {
		// If no row has this id, Spring BeanUtils.copyProperties rejects the null source and the
		// method returns null; a missing menu row only leaves operateMenuName null.
		try {
			AdminLog adminLog = adminLogMapper.selectByPrimaryKey(id);
			AdminLogResp result = new AdminLogResp();
			BeanUtils.copyProperties(adminLog, result);
			AdminMenuUrl selectMenu = adminMenuUrlServiceImpl.select(adminLog.getOperationMenuId());
			result.setOperateMenuName(null == selectMenu ? null : selectMenu.getMenuName());
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminLogMapper.selectByPrimaryKey", e);
			return null;
		}
		
	}

	@Override
	public int insertOperation(Integer userId, String uuid, Integer menuId) {
		// Writes the acting user's id and uuid, the menu id, the current time and a fixed "--"
		// errormsg; it returns the mapper's row count, 1 for a single insert, or 0 after a logged
		// failure.
		try {
			AdminLog log = new AdminLog();
			log.setOperationUserId(userId);
			log.setOperationUserUuid(uuid);
			log.setOperationMenuId(menuId);
			log.setSysCreatime(new Date());
			log.setErrormsg("--");
			int insertResult = adminLogMapper.insert(log);
			return insertResult;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminLogMapper.insert", e);
			return 0;
		}

	}
}
