/*
 * Extends the UserCertificationAbout database model with response-only fields: a list of
 * attachment responses, a full region string and a text form of the request status.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.UserCertificationAbout;

import java.util.List;

public class UserCertificationAboutSerResp extends UserCertificationAbout{
	
	
	/**
	 * Holds UserCertificationAttachmentSerResp items, each of which adds a fileLocFull string to
	 * an attachment row.
	 */
	private List<UserCertificationAttachmentSerResp> attachmentList;

	private String fullregion;

	private String reqStatusStr;


	public List<UserCertificationAttachmentSerResp> getAttachmentList() {
		return attachmentList;
	}


	public void setAttachmentList(List<UserCertificationAttachmentSerResp> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public String getFullregion() {
		return fullregion;
	}

	public void setFullregion(String fullregion) {
		this.fullregion = fullregion;
	}

	public String getReqStatusStr() {
		return reqStatusStr;
	}

	public void setReqStatusStr(String reqStatusStr) {
		this.reqStatusStr = reqStatusStr;
	}
	
	

}
