/*
 * Serves app version records: full and paged listings, flipping a record's status, finding the
 * latest record of an app type, and deciding whether a client must upgrade. Full listings come
 * from AppVersionManualMapper. Per-type lists come from AppVersionMapper's
 * selectAllDescOrderByVersionCode. Single-row reads and writes use the inherited select and
 * update. The upgrade check and the latest-record lookup share that per-type query, and each uses
 * only its first row.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.common.util.AppVersionUtil;
import com.telvinix.servicehi.db.manual.mapper.AppVersionManualMapper;
import com.telvinix.servicehi.db.mapper.AppVersionMapper;
import com.telvinix.servicehi.db.model.AppVersion;
import com.telvinix.servicehi.dto.service.resp.AppVersionSerResp;
import com.telvinix.servicehi.service.IAppVersionService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("appVersionService")
public class AppVersionServiceImpl extends BasicServiceImpl<AppVersion> implements IAppVersionService {

	@Autowired
	private AppVersionMapper appVersionMapper;

	@Autowired
	private AppVersionManualMapper appVersionManualMapper;

	@Value("${file_brower_prefix}")
	private String fileBrowerPrefix;

	@Override
	public List<AppVersion> selectAll() {
		LogBasicUtil.info(this, "selectAll:", "查询版本表的所有记录");
		return this.appVersionManualMapper.selectAll();
	}

	@Override
	public PageInfo<AppVersion> pageBy(int pageNum, int pageSize) {
		LogBasicUtil.info(this, "pageBy:", "pageNum:", pageNum, "pageSize:", pageSize);
		// startPage binds to the next query on this thread, so selectAll must come directly after
		// it. The PageInfo built on that result then carries the query's total and page figures.
		PageHelper.startPage(pageNum, pageSize);
		List<AppVersion> listAppVersion = this.appVersionManualMapper.selectAll();
		PageInfo<AppVersion> page = new PageInfo<AppVersion>(listAppVersion);
		return page;
	}

	/**
	 * Flips versionStatus by computing 1 minus it, so 1 becomes 0 and 0 becomes 1. Returns -1 for
	 * a null or non-positive id and -2 when no record exists. Otherwise it returns the inherited
	 * update's result.
	 */
	@Override
	public int disableAndAbleRecord(Integer appVersionId) {
		if (appVersionId == null || appVersionId.intValue() <= 0) {
			LogBasicUtil.error(this, "disableAndAbleRecord:", "App版本id[appVersionId]不合法,appVersionId=" + appVersionId);
			return -1;
		}

		AppVersion appVersion = this.select(appVersionId);
		if (appVersion == null) {
			LogBasicUtil.error(this, "disableAndAbleRecord:", "App版本[appVersionId]不存在,appVersionId=" + appVersionId);
			return -2;
		}

		appVersion.setVersionStatus(1 - appVersion.getVersionStatus());

		int result = this.update(appVersion);
		LogBasicUtil.info(this, "disableAndAbleRecord:", "AppVersionMapper.update(appVersion):appVersion=" + appVersion,
				",result=" + result);

		return result;
	}

	/**
	 * Returns null for a blank type or when the query finds no rows. Otherwise it returns the
	 * first row of selectAllDescOrderByVersionCode for that type, with no further sorting here.
	 */
	@Override
	public AppVersion selectLastRecordByVersionType(String versionType) {
		AppVersion appVersion = null;
		if (StringUtils.isBlank(versionType)) {
			LogBasicUtil.error(this, "selectLastRecordByVersionType:", "APP类型versionType不合法,versionType=" + versionType);
			return appVersion;
		}

		List<AppVersion> listAppVersion = this.appVersionMapper.selectAllDescOrderByVersionCode(versionType);

		if (CollectionUtils.isNotEmpty(listAppVersion)) {
			LogBasicUtil.info(this, "selectLastRecordByVersionType:", "listAppVersion.get(0)=" + listAppVersion.get(0));

			return listAppVersion.get(0);
		}

		return appVersion;
	}

	/**
	 * Bad input and an empty version list both give a response holding false, a message and 0,
	 * rather than an exception. Only the first row of the per-type list is handed to
	 * AppVersionUtil.compareVersion with the client's code.
	 */
	@Override
	public AppVersionSerResp appVersionUpgradeCheck(String clientVersionCode, String versionType) {
		// 优先判断入参正确性
		boolean pass = AppVersionUtil.checkAppVersionUpgrade(clientVersionCode, versionType);

		if (!pass) {
			LogBasicUtil.error(this, "appVersionUpgradeCheck:", "入参不合法,clientVersionCode=" + clientVersionCode,
					"versionType=" + versionType);
			return new AppVersionSerResp(false, "入参不合法，clientVersionCode、versionType为必传参数!!!", 0);
		}

		List<AppVersion> listAllAppVersion = this.appVersionMapper.selectAllDescOrderByVersionCode(versionType);

		if (CollectionUtils.isEmpty(listAllAppVersion)) {
			LogBasicUtil.error(this, "appVersionUpgradeCheck:", "appVersionType=" + versionType, "没有版本信息");
			return new AppVersionSerResp(false, "找不到版本信息", 0);
		}

		// 从大到小排序列表
		LogBasicUtil.info(this, "appVersionUpgradeCheck:", "listAllAppVersion=" + listAllAppVersion);

		// 判断版本更新策略
		AppVersionSerResp resp = AppVersionUtil.compareVersion(clientVersionCode, listAllAppVersion.get(0));

		LogBasicUtil.info(this, "appVersionUpgradeCheck:", "resp=" + resp);

		return resp;
	}

}
