/*
 * Maps one ysp_auction_comment row, a user's comment with text, images and time on one auction
 * lot. Comments are grouped by piciNo, which YspAuctionCommentMapper.listByPiciNo filters on. The
 * five-argument constructor builds a new comment ready to insert, and the empty one serves result
 * mapping.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A comment on an auction lot (pici); commentImgs holds the image locations joined by commas.
 */
@Table(name = "ysp_auction_comment")
public class YspAuctionComment {

    /**
     * Identity column assigned by the database, so neither constructor sets it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * The lot the comment belongs to, matched exactly when listing one lot's comments.
     */
    private String piciNo;

    /**
     * The commenting user's uuid.
     */
    private String commentUuid;

    private String commentContent;

    private String commentImgs;

    private Date commentTime;

    /**
     * Needed because declaring the five-argument constructor removes Java's implicit default one,
     * and result mapping builds each row with no arguments before setting its fields.
     */
    public YspAuctionComment() {
    }

    /**
     * Sets every field except id, so a comment can be built in one call and inserted while the
     * database assigns the id.
     */
    public YspAuctionComment(String piciNo, String commentUuid, String commentContent, String commentImgs, Date commentTime) {
        this.piciNo = piciNo;
        this.commentUuid = commentUuid;
        this.commentContent = commentContent;
        this.commentImgs = commentImgs;
        this.commentTime = commentTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPiciNo() {
        return piciNo;
    }

    public void setPiciNo(String piciNo) {
        this.piciNo = piciNo;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public void setCommentUuid(String commentUuid) {
        this.commentUuid = commentUuid;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentImgs() {
        return commentImgs;
    }

    public void setCommentImgs(String commentImgs) {
        this.commentImgs = commentImgs;
    }

    public Date getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(Date commentTime) {
        this.commentTime = commentTime;
    }
}
