/*
 * Manages AdminRole rows: newest-first listing and paging, deletion by id, replacing a role's
 * comma-separated menu id list, and counting roles whose list contains some text.
 * AdminInfoServiceImpl reads a role's list when an admin has none of its own, so edits here change
 * the menus of each admin on that role who lacks a list and is not default-role. Every method logs
 * exceptions and returns null or 0.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.AdminRoleMapper;
import com.telvinix.servicehi.db.model.AdminRole;
import com.telvinix.servicehi.service.IAdminRoleService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service("adminRoleService")
public class AdminRoleServiceImpl extends BasicServiceImpl<AdminRole> implements IAdminRoleService {

	@Autowired
	private AdminRoleMapper adminRoleMapper;
	
	@Autowired
	private AdminInfoServiceImpl adminInfoServiceImpl;
	
	/**
	 * 查询所有对象
	 * 
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AdminRole> selectAll() {
		
		try {
			Example example = new Example(AdminRole.class);
			example.setOrderByClause("sys_creatime DESC");
			List<AdminRole> result = adminRoleMapper.selectByExample(example);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminRoleMapper.selectByExample", e);
			return null;
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public PageInfo<AdminRole> pageBy(int pageNum, int pageSize) {
		
		try {
			Example example = new Example(AdminRole.class);
			example.setOrderByClause("sys_creatime DESC");
			
			// Kept directly before the query, because PageHelper applies only to the next
			// statement on this thread.
			PageHelper.startPage(pageNum, pageSize);
			
			List<AdminRole> result = adminRoleMapper.selectByExample(example);
			
			PageInfo<AdminRole> pageInfo = new PageInfo<AdminRole>(result);
			
			return pageInfo;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminRoleMapper.selectByExample", e);
			return null;
		}

	}

	/**
	 * Deletes the role row only; admins keep their roleId, and
	 * AdminInfoServiceImpl.selectCountByRoleId counts those still on it.
	 */
	@Override
	public int deleteRoleById(Integer roleId) {
		
		try {
			
			int result = delete(roleId);
			
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminRoleMapper.delete", e);
			return 0;
		}
	}

	/**
	 * Loads the role, stamps the fixed -9 updater values and the current time, and stores menuIds
	 * unchanged; selectUserAuthorityz later parses it as comma-separated integers such as ",3,5,",
	 * and a null from select ends in 0.
	 */
	@Override
	public int updateAuthorityz(Integer roleId, String menuIds) {
		try {
			AdminRole adminRoleSqlPa = select(roleId);
			// 更新时间与操作人信息
			adminRoleSqlPa.setUpdateUserId(-9);
			adminRoleSqlPa.setUpdateUserUuid("-9");
			adminRoleSqlPa.setSysUpdatime(new Date());
			adminRoleSqlPa.setMenuId(menuIds);
			int result = update(adminRoleSqlPa);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminRoleMapper.update", e);
			return 0;
		}

	}

	/**
	 * Same substring LIKE count as the admin service but over roles: "5" also matches ",15,",
	 * while ",5," matches only id 5 in lists that keep their surrounding commas.
	 */
	@Override
	public int selectCountExistAuthorityz(String menuIdLike) {
		
		try {
			Example example = new Example(AdminRole.class);
			example.createCriteria().andLike("menuId", "%" + menuIdLike + "%");
			int result = adminRoleMapper.selectCountByExample(example);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminRoleMapper.selectCount", e);
			return 0;
		}
		
	}
	
}
