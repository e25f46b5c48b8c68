/*
 * Extends the UserCertificationAttachment model with one extra string, fileLocFull, which is set
 * apart from the inherited columns.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.UserCertificationAttachment;

public class UserCertificationAttachmentSerResp extends UserCertificationAttachment {
	
	
	private String fileLocFull;

	public String getFileLocFull() {
		return fileLocFull;
	}

	public void setFileLocFull(String fileLocFull) {
		this.fileLocFull = fileLocFull;
	}
	
	

}
