package com.telvinix.servicehi.dto.service.req;

/**
 * Which auction comments to list: those of one pici.
 */
public class YspActionCommentQuerySerReq {

    /**
     * Null until set, when the no-argument constructor is used.
     */
    private String piciNo;

    public YspActionCommentQuerySerReq() {
    }

    public YspActionCommentQuerySerReq(String piciNo) {
        this.piciNo = piciNo;
    }

    public String getPiciNo() {
        return piciNo;
    }

    public void setPiciNo(String piciNo) {
        this.piciNo = piciNo;
    }
}
