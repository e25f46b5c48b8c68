package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.UserCertificationAbout;

import java.util.List;

public class UserCertificationAboutSerResp extends UserCertificationAbout{
	
	
	private List<UserCertificationAttachmentSerResp> attachmentList;


	public List<UserCertificationAttachmentSerResp> getAttachmentList() {
		return attachmentList;
	}


	public void setAttachmentList(List<UserCertificationAttachmentSerResp> attachmentList) {
		this.attachmentList = attachmentList;
	}
	
	

}
