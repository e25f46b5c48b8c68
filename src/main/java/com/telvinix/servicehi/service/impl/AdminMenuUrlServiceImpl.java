/*
 * Serves AdminMenuUrl rows: the full list and pages sorted by sys_creatime newest first, and
 * deletion by id through the inherited delete. AdminInfoServiceImpl and AdminLogServiceImpl call
 * its selectAll and select to turn menu ids into rows. Failures are logged and returned as null or
 * 0.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.AdminMenuUrlMapper;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.service.IAdminMenuUrlService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service("adminMenuUrlService")
public class AdminMenuUrlServiceImpl extends BasicServiceImpl<AdminMenuUrl> implements IAdminMenuUrlService {

	@Autowired
	private AdminMenuUrlMapper adminMenuUrlMapper;
	
	@Autowired
	private AdminInfoServiceImpl adminInfoServiceImpl;
	
	@Autowired
	private AdminRoleServiceImpl adminRoleServiceImpl;
 
	/**
	 * 查询所有对象
	 * 
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AdminMenuUrl> selectAll() {
		// Default-role admins receive this list as their full menu set, and it is null rather than
		// empty if the query fails.
		try {
			Example example = new Example(AdminMenuUrl.class);
			example.setOrderByClause(" sys_creatime DESC");
			List<AdminMenuUrl> result = adminMenuUrlMapper.selectByExample(example);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminMenuUrlMapper.selectByExample", e);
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
	public PageInfo<AdminMenuUrl> pageBy(int pageNum, int pageSize) {
		try {

			Example example = new Example(AdminMenuUrl.class);
			
			example.setOrderByClause(" sys_creatime DESC");
			
			PageHelper.startPage(pageNum, pageSize);
			
			List<AdminMenuUrl> result = adminMenuUrlMapper.selectByExample(example);
			
			PageInfo<AdminMenuUrl> pageInfo = new PageInfo<AdminMenuUrl>(result);
			
			return pageInfo;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminMenuUrlMapper.selectByExample", e);
			return null;
		}

	}

	/**
	 * Removes only the menu row by primary key; comma-separated menu id lists on admins and roles
	 * that still name this id are not edited here, and selectCountExistAuthorityz in both services
	 * counts such lists.
	 */
	@Override
	public int deleteMenuById(Integer menuId) {
		try {
			int result = delete(menuId);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminMenuUrlMapper.delete", e);
			return 0;
		}
		
	}
}
