package com.telvinix.servicehi.dto.web.resp;

/**
 * What BASIC-SERVICE-FILE answers for an upload: the saved locations, joined by commas.
 */
public class FileUploadWebResp {

    /**
     * UserSellerCertApplySerReq splits this on commas into one attachment per part. For example,
     * "a,b" gives two.
     */
    private String allFileDbLocation;

    public String getAllFileDbLocation() {
        return allFileDbLocation;
    }

    public void setAllFileDbLocation(String allFileDbLocation) {
        this.allFileDbLocation = allFileDbLocation;
    }
}
