/*
 * Declares app version operations: listing, paging, disabling or enabling one record, fetching the
 * last record of a version type, and the upgrade check for a client's version code, passed as a
 * string.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.AppVersion;
import com.telvinix.servicehi.dto.service.resp.AppVersionSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAppVersionService {

    List<AppVersion> selectAll();

    PageInfo<AppVersion> pageBy(int pageNum, int pageSize);

    int disableAndAbleRecord(Integer appVersionId);

    AppVersion selectLastRecordByVersionType(String versionType);

    AppVersionSerResp appVersionUpgradeCheck(String clientVersionCode, String versionType);
}
