/*
 * Maps one user_certification_attachment row, a stored file location with two integer type codes,
 * tied to the owning user's uuid.
 */
package com.telvinix.servicehi.db.model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A file attached to a user's certification application.
 */
@Table(name = "user_certification_attachment")
public class UserCertificationAttachment {

    /**
     * The database assigns this identity value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Tied to the user rather than to one application row, so
     * UserCertificationAttachmentMapper.selectAttachByUserUuid returns the files of every
     * application of that user.
     */
    private String certificationUserUuid;

    /**
     * The file's location as text; its form is not checked here.
     */
    private String certificationAttachUrl;

    /**
     * Two separate Integer codes: this one and certificationAttachFileType are set and stored
     * independently.
     */
    private Integer certificationAttachType;

    private Integer certificationAttachFileType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCertificationUserUuid() {
        return certificationUserUuid;
    }

    public void setCertificationUserUuid(String certificationUserUuid) {
        this.certificationUserUuid = certificationUserUuid;
    }

    public String getCertificationAttachUrl() {
        return certificationAttachUrl;
    }

    public void setCertificationAttachUrl(String certificationAttachUrl) {
        this.certificationAttachUrl = certificationAttachUrl;
    }

    public Integer getCertificationAttachType() {
        return certificationAttachType;
    }

    public void setCertificationAttachType(Integer certificationAttachType) {
        this.certificationAttachType = certificationAttachType;
    }

    public Integer getCertificationAttachFileType() {
        return certificationAttachFileType;
    }

    public void setCertificationAttachFileType(Integer certificationAttachFileType) {
        this.certificationAttachFileType = certificationAttachFileType;
    }
}
