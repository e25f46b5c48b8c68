/*
 * Reads and updates admin account rows through AdminInfoMapper and the inherited BasicServiceImpl
 * helpers, and works out which AdminMenuUrl rows an admin may reach from the admin's own
 * comma-separated menu id list or, failing that, the role's list. Every method logs any exception
 * and returns null or 0 instead of throwing.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.common.Constant;
import com.telvinix.servicehi.common.ConstantUtil;
import com.telvinix.servicehi.db.mapper.AdminInfoMapper;
import com.telvinix.servicehi.db.model.AdminInfo;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.db.model.AdminRole;
import com.telvinix.servicehi.dto.service.resp.AdminInfoLoginSerResp;
import com.telvinix.servicehi.dto.service.resp.AdminInfoLoginSubSerResp;
import com.telvinix.servicehi.service.IAdminInfoService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

@Service(value = "adminInfoService")
public class AdminInfoServiceImpl extends BasicServiceImpl<AdminInfo> implements IAdminInfoService {

	@Autowired
	private AdminInfoMapper adminInfoMapper;

	@Autowired
	private AdminRoleServiceImpl adminRoleServiceImpl;

	@Autowired
	private AdminMenuUrlServiceImpl adminMenuUrlServiceImpl;

	/**
	 * 查询所有对象
	 * 
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AdminInfo> selectAll() {
		// Sorted newest first by sys_creatime; a failure gives null, so callers must handle null
		// as well as an empty list.
		try {
			Example example = new Example(AdminInfo.class);

			example.setOrderByClause("sys_creatime DESC");
			List<AdminInfo> result = adminInfoMapper.selectByExample(example);

			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectByExample", e);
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
	public PageInfo<AdminInfo> pageBy(int pageNum, int pageSize) {
		try {

			Example example = new Example(AdminInfo.class);

			example.setOrderByClause("sys_creatime DESC");
			// PageHelper pages only the next query on this thread, so startPage must stay directly
			// before selectByExample; with 1-based pages, pageNum 2 and pageSize 10 give rows 11
			// to 20.
			PageHelper.startPage(pageNum, pageSize);
			List<AdminInfo> result = adminInfoMapper.selectByExample(example);

			PageInfo<AdminInfo> pageInfo = new PageInfo<AdminInfo>(result);
			return pageInfo;
		} catch (Exception e) {

			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectByExample", e);
			return null;
		}

	}

	/**
	 * The probe's non-null fields become equality conditions, so only roleId filters; a failure
	 * also reads as 0.
	 */
	@Override
	public int selectCountByRoleId(Integer roleId) {
		try {
			AdminInfo adminInfoSqlPa = new AdminInfo();
			adminInfoSqlPa.setRoleId(roleId);
			int result = adminInfoMapper.selectCount(adminInfoSqlPa);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectCount", e);
			return 0;
		}

	}

	@Override
	public AdminInfoLoginSerResp login(String uname, String pwd) {
		try {

			Example example = new Example(AdminInfo.class);

			Criteria criteria = example.createCriteria();

			// All three conditions must hold, so a disabled account finds no row; no match or two
			// or more matches both make login return null.
			criteria.andCondition("uname=", uname);
			criteria.andCondition("pwd=", pwd);
			criteria.andCondition("disable=", Constant.COMMON_FALSE);

			List<AdminInfo> adminInfoList = adminInfoMapper.selectByExample(example);
			if (null == adminInfoList || 1 != adminInfoList.size()) {
				return null;
			} else {
				// 构建返回结果
				AdminInfo adminInfo = adminInfoList.get(0);
				AdminInfoLoginSerResp result = new AdminInfoLoginSerResp();
				// Each successful login gets a fresh sysuuid; authoritysz is left unset here.
				result.setSysuuid(ConstantUtil.getSysuuid());
				AdminInfoLoginSubSerResp adminInfoLoginSubSerResp = new AdminInfoLoginSubSerResp();
				// Spring BeanUtils copies same-named properties of compatible type; others are
				// dropped.
				BeanUtils.copyProperties(adminInfo, adminInfoLoginSubSerResp);
				result.setAdminInfoLoginSubSerResp(adminInfoLoginSubSerResp);
				return result;
			}
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectByExample", e);
			return null;
		}
	}

	/**
	 * 注册
	 * 
	 * @param uname
	 * @param pwd
	 * @return
	 */
	@Override
	public AdminInfo register(String uname, String pwd) {
		// Inserts a row with a generated uuid, the junior role id, disable set to COMMON_FALSE and
		// one Date for both time fields, then returns that same object.
		try {

			AdminInfo adminInfoSqlPa = new AdminInfo();
			Date nowDate = new Date();
			adminInfoSqlPa.setUuid(ConstantUtil.getSysuuid());
			adminInfoSqlPa.setUname(uname);
			adminInfoSqlPa.setPwd(pwd);
			adminInfoSqlPa.setRoleId(Constant.ADMIN_ROLE_ID_JUNIOR);
			adminInfoSqlPa.setDisable(Constant.COMMON_FALSE);
			adminInfoSqlPa.setSysCreatime(nowDate);
			adminInfoSqlPa.setSysUpdatime(nowDate);
			insert(adminInfoSqlPa);
			return adminInfoSqlPa;

		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.insert", e);
			return null;
		}
	}

	/**
	 * 禁用或解禁
	 * 
	 * @param userId
	 *            用户id
	 * @param uuid
	 * @return
	 */
	@Override
	public int disableAndAbleUser(Integer userId, String uuid) {
		// Loads by id, stamps the fixed -9 updater values and the current time, flips the flag and
		// writes the row back; if select returns null, the first setter throws and the result is
		// 0.
		try {
			AdminInfo adminInfoSqlPa = select(userId);
			// 禁用时间与操作人信息
			adminInfoSqlPa.setUpdateUserId(-9);
			adminInfoSqlPa.setUpdateUserUuid("-9");
			adminInfoSqlPa.setSysUpdatime(new Date());
			int originDisable = adminInfoSqlPa.getDisable();

			// COMMON_TRUE becomes COMMON_FALSE and the reverse; any other value stays, yet the
			// update still runs.
			if (Constant.COMMON_TRUE == originDisable) {
				adminInfoSqlPa.setDisable(Constant.COMMON_FALSE);

			} else if (Constant.COMMON_FALSE == originDisable) {
				adminInfoSqlPa.setDisable(Constant.COMMON_TRUE);
			}
			int result = update(adminInfoSqlPa);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.update", e);
			return 0;
		}
	}

	/**
	 * 查询对象
	 * 
	 * @param uuid
	 * @return
	 */
	@Override
	public AdminInfo selectByUuid(String uuid) {
		// selectOne gives null when no uuid matches and throws when several do, which the catch
		// also turns into null.
		try {

			AdminInfo adminInfoSqlPa = new AdminInfo();
			adminInfoSqlPa.setUuid(uuid);
			AdminInfo result = adminInfoMapper.selectOne(adminInfoSqlPa);
			return result;

		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectOne", e);
			return null;
		}

	}

	/**
	 * LIKE with % on both sides counts admins whose menuId contains the argument anywhere, for
	 * example ",5," inside ",3,5,9,".
	 */
	@Override
	public int selectCountExistAuthorityz(String menuIdLike) {
		try {

			Example example = new Example(AdminInfo.class);
			example.createCriteria().andLike("menuId", "%" + menuIdLike + "%");
			int result = adminInfoMapper.selectCountByExample(example);
			return result;

		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.selectCount", e);
			return 0;
		}
	}

	@Override
	public int updateAuthorityz(Integer userId, String uuid, String menuIds) {
		try {
			AdminInfo adminInfoSqlPa = select(userId);
			// 更新时间与操作人信息
			adminInfoSqlPa.setUpdateUserId(-9);
			adminInfoSqlPa.setUpdateUserUuid("-9");
			adminInfoSqlPa.setSysUpdatime(new Date());
			adminInfoSqlPa.setMenuId(menuIds);
			int result = update(adminInfoSqlPa);
			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.update", e);
			return 0;
		}

	}

	/** 根据权限与角色 查询用户的权限 */
	@Override
	public List<AdminMenuUrl> selectUserAuthorityz(Integer userId, String uuid) {
		try {

			AdminInfo sysUserSqlPa = select(userId);
			// Default-role admins get every menu row and skip both id lists; Objects.equals
			// tolerates a null flag.
			if (Objects.equals(sysUserSqlPa.getAdminDefaultRole(), Constant.ADMIN_DEFAULT_ROLE_TRUE)) { // 如果是默认权限
				List<AdminMenuUrl> sysMenuUrlSearchs = adminMenuUrlServiceImpl.selectAll();
				return sysMenuUrlSearchs;
			}
			List<AdminMenuUrl> finalAdminMenuUrl = new ArrayList<AdminMenuUrl>();
			String curMenuIdsStr;
			// A null or empty own list falls back to the role's list; a missing role or an empty
			// role list yields an empty list, not null.
			if (StringUtils.isEmpty(sysUserSqlPa.getMenuId())) {
				// 用户没有单独的权限时使用角色的权限
				AdminRole sysUserRoleSqlSearch = adminRoleServiceImpl.select(sysUserSqlPa.getRoleId());
				if (null == sysUserRoleSqlSearch || StringUtils.isEmpty(sysUserRoleSqlSearch.getMenuId())) {
					return finalAdminMenuUrl;
				}
				curMenuIdsStr = sysUserRoleSqlSearch.getMenuId();
			} else {
				curMenuIdsStr = sysUserSqlPa.getMenuId();
			}
			// Only one leading and one trailing comma are removed: ",3,5," becomes "3,5," then
			// "3,5", and split gives 3 and 5, each loaded by id.
			String delStr = ",";
			if (curMenuIdsStr.startsWith(delStr)) {
				int indexOf = curMenuIdsStr.indexOf(",");
				curMenuIdsStr = curMenuIdsStr.substring(indexOf + 1);
			}
			if (curMenuIdsStr.endsWith(delStr)) {
				curMenuIdsStr = curMenuIdsStr.substring(0, curMenuIdsStr.length() - 1);
			}
			String[] curMenuIds = curMenuIdsStr.split(",");
			for (String menuId : curMenuIds) {
				// A non-numeric piece, such as " 5" or the empty entry in "3,,5", makes parseInt
				// throw, and the whole call returns null.
				int parseInt = Integer.parseInt(menuId);
				finalAdminMenuUrl.add(adminMenuUrlServiceImpl.select(parseInt));
			}
			return finalAdminMenuUrl;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.update", e);
			return null;
		}

	}

	@Override
	public int updateRoleAuthorityz(Integer userId, String uuid, String roleId) {
		try {

			// Integer.valueOf throws on non-numeric roleId text, so nothing is saved; the new
			// role's list only applies while the admin's own menuId is empty.
			AdminInfo adminInfoSqlPa = select(userId);
			// 更新时间与操作人信息
			adminInfoSqlPa.setUpdateUserId(-9);
			adminInfoSqlPa.setUpdateUserUuid("-9");
			adminInfoSqlPa.setSysUpdatime(new Date());
			adminInfoSqlPa.setRoleId(Integer.valueOf(roleId));
			int result = update(adminInfoSqlPa);

			return result;
		} catch (Exception e) {
			LogBasicUtil.writeMinErrLogInfo("AdminInfoMapper.update", e);
			return 0;
		}
	}

}
