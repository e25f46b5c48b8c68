/*
 * Holds a seller certification application, filled either by the upload form constructor or
 * property by property, and turns it into storage objects. The form constructor splits the
 * comma-joined saved file locations into one attachment request each, all tagged with the
 * applicant's uuid. exContrastSelf then copies the application fields into a
 * UserCertificationAbout row. The attachment list stays here, and each element already has the
 * type that UserCertificationAttachmentSerReq.exchangeToUserCertificationAttachment takes.
 * userType and certificationType must be set before exContrastSelf, since it reads their values
 * and neither constructor sets them.
 */
package com.telvinix.servicehi.dto.service.req;

import com.telvinix.servicehi.db.model.UserCertificationAbout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.mutable.MutableInt;
import org.springframework.beans.BeanUtils;

/**
 * A seller certification application with its files. Both times are epoch milliseconds.
 */
public class UserSellerCertApplySerReq {

    /**
     * TelvinixUtil.checkBasicPpc accepts a region only when the province, city and county codes
     * are numeric and the three names and the address detail are non-blank.
     */
    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String countyCode;

    private String countyName;

    private String baseInfoAddressDetail;

    private String legalPersonName;

    private String legalPersonCode;

    private String companyName;

    private String certificationUserUuid;

    /**
     * IUserCertificationAboutService takes this value as the key of its lookup, pass and fail
     * methods.
     */
    private String certificationPici;

    private String auditAdminUuid;

    /**
     * TelvinixUtil.convertReqStatusToStr gives display text only for the AuditStatus wait, pass
     * and fail values.
     */
    private Integer reqStatus;

    /**
     * Held as MutableInt while the row takes the plain value, so exContrastSelf sets the row's
     * value from getValue() itself.
     */
    private MutableInt userType;

    private MutableInt certificationType;

    /**
     * copyProperties carries these two Long times over only where the row has same-named
     * properties of an assignable type.
     */
    private Long registerTime;

    private Long businessLicenseExpiryDate;

    private Integer businessLicenseValidity;

    /**
     * Left null by the no-argument constructor; the form constructor always fills it, one element
     * per location.
     */
    private List<UserCertificationAttachmentSerReq> listUserCertificationAttachmentSerReq;

    public UserSellerCertApplySerReq() {
    }

    /**
     * An application as the upload form gives it: one attachment per saved file location. An application
     * row has no place for the phone and the remark.
     */
    public UserSellerCertApplySerReq(String allFileDbLocation, String beiName, String beiPhone, String beiUuid,
            String auditAdminUuid, String remark) {
        this.legalPersonName = beiName;
        this.certificationUserUuid = beiUuid;
        this.auditAdminUuid = auditAdminUuid;
        this.listUserCertificationAttachmentSerReq = new ArrayList<>();
        // String.split drops trailing empty pieces, so both "a,b" and "a,b," give two attachments;
        // a null argument throws NullPointerException.
        for (String location : allFileDbLocation.split(",")) {
            UserCertificationAttachmentSerReq attachment = new UserCertificationAttachmentSerReq();
            attachment.setCertificationUserUuid(beiUuid);
            attachment.setCertificationAttachUrl(location);
            this.listUserCertificationAttachmentSerReq.add(attachment);
        }
    }

    /** The application row; the expiry date is left to the caller. */
    public UserCertificationAbout exContrastSelf() {
        UserCertificationAbout cert = new UserCertificationAbout();
        // Copies each property whose name and type match one on the row; userType and
        // certificationType are MutableInt here, so the copy does not assign them and the next two
        // lines do.
        BeanUtils.copyProperties(this, cert);
        cert.setUserType(userType.getValue());
        cert.setCertificationType(certificationType.getValue());
        return cert;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getBaseInfoAddressDetail() {
        return baseInfoAddressDetail;
    }

    public void setBaseInfoAddressDetail(String baseInfoAddressDetail) {
        this.baseInfoAddressDetail = baseInfoAddressDetail;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonCode() {
        return legalPersonCode;
    }

    public void setLegalPersonCode(String legalPersonCode) {
        this.legalPersonCode = legalPersonCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCertificationUserUuid() {
        return certificationUserUuid;
    }

    public void setCertificationUserUuid(String certificationUserUuid) {
        this.certificationUserUuid = certificationUserUuid;
    }

    public String getCertificationPici() {
        return certificationPici;
    }

    public void setCertificationPici(String certificationPici) {
        this.certificationPici = certificationPici;
    }

    public String getAuditAdminUuid() {
        return auditAdminUuid;
    }

    public void setAuditAdminUuid(String auditAdminUuid) {
        this.auditAdminUuid = auditAdminUuid;
    }

    public Integer getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(Integer reqStatus) {
        this.reqStatus = reqStatus;
    }

    /**
     * Returns the held MutableInt itself, so changing it through this reference changes the
     * request's value.
     */
    public MutableInt getUserType() {
        return userType;
    }

    /**
     * The object is kept, not copied; a later change to it by the caller shows up here.
     */
    public void setUserType(MutableInt userType) {
        this.userType = userType;
    }

    public MutableInt getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(MutableInt certificationType) {
        this.certificationType = certificationType;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public Long getBusinessLicenseExpiryDate() {
        return businessLicenseExpiryDate;
    }

    public void setBusinessLicenseExpiryDate(Long businessLicenseExpiryDate) {
        this.businessLicenseExpiryDate = businessLicenseExpiryDate;
    }

    public Integer getBusinessLicenseValidity() {
        return businessLicenseValidity;
    }

    public void setBusinessLicenseValidity(Integer businessLicenseValidity) {
        this.businessLicenseValidity = businessLicenseValidity;
    }

    /**
     * Returns the held list, so additions through it change this request.
     */
    public List<UserCertificationAttachmentSerReq> getListUserCertificationAttachmentSerReq() {
        return listUserCertificationAttachmentSerReq;
    }

    public void setListUserCertificationAttachmentSerReq(List<UserCertificationAttachmentSerReq> listUserCertificationAttachmentSerReq) {
        this.listUserCertificationAttachmentSerReq = listUserCertificationAttachmentSerReq;
    }
}
