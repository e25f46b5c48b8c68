/*
 * Manages seller certification applications: listing and paging them by a request filter,
 * converting rows into responses with a joined address and a status label, looking one up by id or
 * by certificationPici, recording an audit pass or fail, and saving a new application with its
 * attachments. Most lookups end in pageBy1, which pages selectByReq and maps each row through
 * buildUserCertificationAboutSerResp. An audit pass updates the certification row and then the
 * user row through UserServiceImpl, while an audit fail updates only the certification row. A new
 * application inserts the main row first and its attachments second.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.constant.AuditStatus;
import com.telvinix.servicehi.db.mapper.UserCertificationAboutMapper;
import com.telvinix.servicehi.db.model.UserCertificationAbout;
import com.telvinix.servicehi.db.model.UserCertificationAttachment;
import com.telvinix.servicehi.dto.service.req.UserCertificationAboutSerReq;
import com.telvinix.servicehi.dto.service.req.UserCertificationAttachmentSerReq;
import com.telvinix.servicehi.dto.service.req.UserSellerCertApplySerReq;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAboutSerResp;
import com.telvinix.servicehi.service.IUserCertificationAboutService;
import com.telvinix.servicehi.util.TelvinixUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("UserCertificationAboutService")
public class UserCertificationAboutServiceImpl extends BasicServiceImpl<UserCertificationAbout> implements IUserCertificationAboutService {

	/**
	 * Used only by updateUserSellerCertPass, to look up the applicant by uuid and update that
	 * user's row.
	 */
	@Autowired
	private UserServiceImpl userServiceImpl;

	/**
	 * Used only by insertUserSellerCertApply, for the batch insert of the application's
	 * attachments.
	 */
	@Autowired
	private UserCertificationAttachmentServiceImpl userCertificationAttachmentServiceImpl;

	@Autowired
	private UserCertificationAboutMapper userCertificationAboutMapper;

	@Value("${file_brower_prefix}")
	private String fileBrowerPrefix;

	@Override
	public List<UserCertificationAbout> listAll() {
		LogBasicUtil.info(this, "listAll:", "查询求购主表的所有记录");
		return this.userCertificationAboutMapper.selectAll();
	}

	@Override
	public PageInfo<UserCertificationAbout> pageBy(int pageNum, int pageSize) {
		LogBasicUtil.info(this, "pageBy:", "pageNum:", pageNum, "pageSize:", pageSize);
		PageHelper.startPage(pageNum, pageSize);
		List<UserCertificationAbout> list = this.userCertificationAboutMapper.selectAll();
		PageInfo<UserCertificationAbout> page = new PageInfo<UserCertificationAbout>(list);
		return page;
	}

	@Override
	public List<UserCertificationAbout> listAll(UserCertificationAboutSerReq req) {
		LogBasicUtil.info(this, "listAll:", "查询商户认证主表的所有记录", "请求参数serReq=" + req);
		if (req == null) {
			LogBasicUtil.error(this, "listAll:", "请求参数serReq=" + req);
			return new ArrayList<UserCertificationAbout>();
		}
		return this.userCertificationAboutMapper.selectByReq(req);
	}

	/**
	 * The page of pageNum and pageSize, with the query's figures. A null request or no rows gives
	 * an empty page.
	 */
	@Override
	public PageInfo<UserCertificationAboutSerResp> pageBy1(UserCertificationAboutSerReq req, int pageNum, int pageSize) {
		LogBasicUtil.info(this, "pageBy:", "pageNum:", pageNum, "pageSize:", pageSize,"请求参数serReq="+req);
		if (req == null) {
			LogBasicUtil.error(this, "pageBy1:", "请求参数serReq=" + req);
			return new PageInfo<UserCertificationAboutSerResp>(new ArrayList<UserCertificationAboutSerResp>());
		}
		// startPage is called only after the null check, so the early return leaves no pending
		// page setting for a later query on this thread.
		PageHelper.startPage(pageNum, pageSize);
		List<UserCertificationAbout> list = this.userCertificationAboutMapper.selectByReq(req);
		// An empty result returns a fresh empty page rather than the paged query's figures.
		if (CollectionUtils.isEmpty(list)) {
			LogBasicUtil.error(this, "pageBy1:", "查询商户认证主表的所有记录", "请求参数serReq=" + req);
			return new PageInfo<UserCertificationAboutSerResp>(new ArrayList<UserCertificationAboutSerResp>());
		}
		List<UserCertificationAboutSerResp> listUserCertificationAboutSerResp = new ArrayList<UserCertificationAboutSerResp>();
		for (UserCertificationAbout modle : list) {
			listUserCertificationAboutSerResp.add(this.buildUserCertificationAboutSerResp(modle));
		}
		// The response list is a plain ArrayList, so its own PageInfo would count only its own
		// rows. Copying every property except list from a PageInfo over the paged query result
		// restores the total, the page count and the other figures.
		PageInfo<UserCertificationAboutSerResp> page = new PageInfo<UserCertificationAboutSerResp>(
				listUserCertificationAboutSerResp);
		BeanUtils.copyProperties(new PageInfo<UserCertificationAbout>(list), page, "list");
		return page;
	}

	@Override
	public List<UserCertificationAboutSerResp> listInfoByUuid(String uuid) {
		LogBasicUtil.info(this, "listInfoByUuid:", "certificationUserUuid=" + uuid);
		if (StringUtils.isBlank(uuid)) {
			LogBasicUtil.error(this, "UserCertificationAboutSerReq:", "mandatory parameter is missing!!!",
					"certificationUserUuid=" + uuid);
			return new ArrayList<UserCertificationAboutSerResp>();
		}
		// Only certificationUserUuid is set on the filter, so every other field of the request
		// stays unset for selectByReq.
		UserCertificationAboutSerReq serReq = new UserCertificationAboutSerReq();
		serReq.setCertificationUserUuid(uuid);
		// The user's applications, up to 1000 of them.
		PageInfo<UserCertificationAboutSerResp> page = this.pageBy1(serReq, 1, 1000);
		return (page == null || page.getList() == null) ? new ArrayList<UserCertificationAboutSerResp>() : page.getList();
	}

	// 封装用户认证信息
	private UserCertificationAboutSerResp buildUserCertificationAboutSerResp(UserCertificationAbout userCertificationAbout) {
		UserCertificationAboutSerResp resp = new UserCertificationAboutSerResp();
		BeanUtils.copyProperties(userCertificationAbout, resp);

		resp.setFullregion(TelvinixUtil.joinFullRegion(userCertificationAbout.getProvinceName(),
				userCertificationAbout.getCityName(), userCertificationAbout.getCountyName(),
				userCertificationAbout.getBaseInfoAddressDetail()));

		resp.setReqStatusStr(TelvinixUtil.convertReqStatusToStr(userCertificationAbout.getReqStatus()));

		return resp;
	}

	/**
	 * Returns an empty response, not null, for a null or non-positive id or a missing row. Callers
	 * therefore see null fields such as reqStatus instead.
	 */
	@Override
	public UserCertificationAboutSerResp selectById(Integer id) {
		LogBasicUtil.info(this, "selectById:", "certificationId=", id);
		if (id == null || id.intValue() <= 0) {
			LogBasicUtil.error(this, "selectById:",
					"certificationId[" + id + "] is invalid!!!");
			return new UserCertificationAboutSerResp();
		}
		UserCertificationAbout modle = this.select(id);
		if (modle == null) {
			LogBasicUtil.error(this, "selectById:", "certificationId[" + id + "] is invalid!!!");
			return new UserCertificationAboutSerResp();
		}
		UserCertificationAboutSerResp resp = this.buildUserCertificationAboutSerResp(modle);
		LogBasicUtil.info(this, "selectById:",
				"userCertifInfoResp:" + resp);
		return resp;
	}

	@Override
	public UserCertificationAboutSerResp listByCertificationPici(String certificationPici) {
		LogBasicUtil.info(this, "listByCertificationPici:", "certificationPici=" + certificationPici);
		if (StringUtils.isBlank(certificationPici)) {
			LogBasicUtil.error(this, "UserCertificationAboutSerReq:", "mandatory parameter is missing!!!",
					"certificationPici=" + certificationPici);
			return new UserCertificationAboutSerResp();
		}
		UserCertificationAboutSerReq serReq = new UserCertificationAboutSerReq();
		serReq.setCertificationPici(certificationPici);
		PageInfo<UserCertificationAboutSerResp> page = this.pageBy1(serReq, 1, 1000);
		if (page == null || page.getList() == null || page.getList().isEmpty()) {
			return new UserCertificationAboutSerResp();
		}
		return page.getList().get(0);
	}

	@Override
	public Boolean updateUserSellerCertPass(String certificationPici, String auditAdminUuid) {
		LogBasicUtil.info(this, "updateUserSellerCertPass:", "certificationPici=" + certificationPici,
				"auditAdminUuid=" + auditAdminUuid);
		if (StringUtils.isBlank(certificationPici) || StringUtils.isBlank(auditAdminUuid)) {
			LogBasicUtil.error(this, "UserCertificationAboutSerReq:", "mandatory parameter is missing!!!",
					"certificationPici=" + certificationPici,"auditAdminUuid="+auditAdminUuid);
			return false;
		}
		UserCertificationAboutSerResp userCertInfoResp = this.listByCertificationPici(certificationPici);
		// A missing application comes back as an empty response, so the null reqStatus test
		// catches it. An application already at AUDIT_PASS is turned away, so a pass is not
		// recorded twice.
		if(userCertInfoResp==null || userCertInfoResp.getReqStatus()==null 
				|| userCertInfoResp.getReqStatus().equals(AuditStatus.AUDIT_PASS)
				|| userCertInfoResp.getCertificationUserUuid()==null) {
			LogBasicUtil.error(this, "updateUserSellerCertPass:", "certificationPici=" + certificationPici,"the certification apply do not exits!!!");
			return false;
		}
		
		// Only id, reqStatus and auditAdminUuid are set before exchangeToCert converts the request
		// into the object given to update.
		UserCertificationAboutSerReq userCertificationAboutSerReq = new UserCertificationAboutSerReq();
		userCertificationAboutSerReq.setId(userCertInfoResp.getId());
		userCertificationAboutSerReq.setReqStatus(AuditStatus.AUDIT_PASS);
		userCertificationAboutSerReq.setAuditAdminUuid(auditAdminUuid);
		
		//更新用户认证申请表
		boolean ret = this.update(UserCertificationAboutSerReq.exchangeToCert(userCertificationAboutSerReq)) > 0;
		if(!ret) {
			LogBasicUtil.error(this, "updateUserSellerCertPass:", "certificationPici=" + certificationPici,"the api UserCertificationAboutMapper.update exec fail!!!");
			return false;
		}
		// The same request type is reused for the user update. Its id is the user's own id from
		// selectByUuid, not the application id, and reqStatus AUDIT_PASS is passed through
		// exchangeToUser.
		UserCertificationAboutSerReq req = new UserCertificationAboutSerReq();
		req.setCertificationUserUuid(userCertInfoResp.getCertificationUserUuid());
		req.setReqStatus(AuditStatus.AUDIT_PASS);
		req.setId(userServiceImpl.selectByUuid(userCertInfoResp.getCertificationUserUuid()).getId());

		//更新用户表，用户状态
		ret = userServiceImpl.update(UserCertificationAboutSerReq.exchangeToUser(req)) > 0;
		if(!ret) {
			LogBasicUtil.error(this, "updateUserSellerCertPass:", "certificationPici=" + certificationPici,"the api this.insert exec fail!!!");
			throw new RuntimeException("api userServiceImpl.update exec fail!!!");
		}
		return ret;
	}

	@Override
	public Boolean updateUserSellerCertFail(String certificationPici, String auditAdminUuid,String auditRemark) {
		LogBasicUtil.info(this, "updateUserSellerCertFail:", "certificationPici=" + certificationPici,
				"auditAdminUuid=" + auditAdminUuid);
		if (StringUtils.isBlank(certificationPici) || StringUtils.isBlank(auditAdminUuid)) {
			LogBasicUtil.error(this, "UserCertificationAboutSerReq:", "mandatory parameter is missing!!!",
					"certificationPici=" + certificationPici,"auditAdminUuid="+auditAdminUuid);
			return false;
		}
		UserCertificationAboutSerResp userCertInfoResp = this.listByCertificationPici(certificationPici);
		if(userCertInfoResp==null || userCertInfoResp.getReqStatus()==null 
				|| userCertInfoResp.getReqStatus().equals(AuditStatus.AUDIT_FAIL)
				|| userCertInfoResp.getCertificationUserUuid()==null) {
			LogBasicUtil.error(this, "updateUserSellerCertFail:", "certificationPici=" + certificationPici,"the certification apply do not exits!!!");
			return false;
		}
		
		UserCertificationAboutSerReq userCertificationAboutSerReq = new UserCertificationAboutSerReq();
		userCertificationAboutSerReq.setId(userCertInfoResp.getId());
		userCertificationAboutSerReq.setReqStatus(AuditStatus.AUDIT_FAIL);
		userCertificationAboutSerReq.setAuditAdminUuid(auditAdminUuid);
		userCertificationAboutSerReq.setAuditRemark(auditRemark==null ? "":auditRemark);
		
		//更新用户认证申请表
		boolean ret = this.update(UserCertificationAboutSerReq.exchangeToCert(userCertificationAboutSerReq)) > 0;
		if(!ret) {
			LogBasicUtil.error(this, "updateUserSellerCertFail:", "certificationPici=" + certificationPici,"the api UserCertificationAboutMapper.update exec fail!!!");
			return false;
		}
		return ret;
	}

	@Override
	public Boolean insertUserSellerCertApply(UserSellerCertApplySerReq req) {
		LogBasicUtil.info(this, "insertUserSellerCertApply:", "req=" + req);
		boolean ret = false;
		if (req == null || StringUtils.isBlank(req.getProvinceCode()) || StringUtils.isBlank(req.getProvinceName())
				|| StringUtils.isBlank(req.getCityCode()) || StringUtils.isBlank(req.getCityName())
				|| StringUtils.isBlank(req.getCountyCode()) || StringUtils.isBlank(req.getCountyName())
				|| StringUtils.isBlank(req.getBaseInfoAddressDetail()) || StringUtils.isBlank(req.getLegalPersonName())
				|| req.getUserType() == null || req.getCertificationType() == null
				|| StringUtils.isBlank(req.getCertificationUserUuid()) || req.getRegisterTime() == null
				|| req.getBusinessLicenseExpiryDate() == null || StringUtils.isBlank(req.getCertificationPici())
				|| req.getReqStatus() == null || StringUtils.isBlank(req.getCompanyName())
				|| StringUtils.isBlank(req.getLegalPersonCode()) || req.getBusinessLicenseValidity() == null) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "请确认入参,存在为空的字段或非法的字段,req=" + req);
			return ret;
		}

		// checkBasicPpc receives the province, city and county codes and names plus the address
		// detail; a false result stops the insert.
		if (!TelvinixUtil.checkBasicPpc(req.getProvinceCode(), req.getProvinceName(), req.getCityCode(),
				req.getCityName(), req.getCountyCode(), req.getCountyName(), req.getBaseInfoAddressDetail())) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "provinceCode is:" + req.getProvinceCode(),
					"provinceName is ", req.getProvinceName(), "cityCode is:" + req.getCityCode(), "cityName is ",
					req.getCityName(), "countyCode is:" + req.getCountyCode(), "countyName is ", req.getCountyName(),
					"-->地址信息不合法 !!!");
			return ret;
		}
		if (!checkIsInteger(req.getUserType().getValue(), req.getCertificationType().getValue())) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "userType=" + req.getUserType(),
					"certificationType=" + req.getCertificationType());
			return ret;
		}
		List<UserCertificationAttachmentSerReq> listUserCertAttchSerReq = req.getListUserCertificationAttachmentSerReq();

		if (listUserCertAttchSerReq == null || listUserCertAttchSerReq.size() <= 0) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "请确认入参,存在为空的字段或非法的字段",
					"listUserCertAttchSerReq=" + listUserCertAttchSerReq);
			return ret;
		}
		
		// 保存商户认证信息
		UserCertificationAbout userCertificationAbout = req.exContrastSelf();
		// The row's Date fields are filled here, after exContrastSelf, so the row that insert
		// writes carries registerTimeDate and businessLicenseExpiryDate.
		userCertificationAbout.setRegisterTimeDate(new Date(userCertificationAbout.getRegisterTime()));
		userCertificationAbout.setBusinessLicenseExpiryDate(new Date(req.getBusinessLicenseExpiryDate()));

		ret = this.insert(userCertificationAbout);
		if (!ret) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "请确认入参,存在为空的字段或非法的字段",
					"listUserCertAttchSerReq=" + listUserCertAttchSerReq);
			throw new RuntimeException("insert UserCertificationAbout fail!!!");
		}

		// 保存商户认证附件信息
		List<UserCertificationAttachment> listInsertData = UserCertificationAttachmentSerReq
				.exchangeToUserCertificationAttachment(listUserCertAttchSerReq);

		// batchInsert returns a row count. Zero counts as failure and throws, after the main row
		// has already been inserted.
		ret = this.userCertificationAttachmentServiceImpl.batchInsert(listInsertData) > 0;
		if (!ret) {
			LogBasicUtil.error(this, "insertUserSellerCertApply:", "请确认入参,存在为空的字段或非法的字段",
					"listUserCertAttchSerReq=" + listUserCertAttchSerReq);
			throw new RuntimeException("batchInsert UserCertificationAttachment fail!!!");
		}

		LogBasicUtil.info(this, "insertUserSellerCertApply:", "req=" + req);

		// Reaching this point means both inserts succeeded, so ret is true.
		return ret;
	}

}
