/*
 * Maps one user_certification_about row, a user's certification application with its audit state,
 * place, company data and licence dates. Six of its fields serve as the exact-match filters of
 * UserCertificationAboutMapper.selectByReq. Places are stored as code and name side by side, and
 * registerTime is excluded from persistence, so it exists only in memory next to the stored
 * registerTimeDate. No field is derived or checked inside the class; each holds what the caller or
 * the database sets.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;
import javax.persistence.Table;

/**
 * A seller certification application of a user.
 */
@Table(name = "user_certification_about")
public class UserCertificationAbout {

    /**
     * Identity column assigned by the database; also one of the filters of selectByReq.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Matched exactly by selectByReq when set.
     */
    private String certificationPici;

    /**
     * The applicant's uuid; selectByReq can filter on it, which lets one user's applications be
     * listed.
     */
    private String certificationUserUuid;

    /**
     * An Integer code, filterable in selectByReq; its allowed values are not checked here.
     */
    private Integer certificationType;

    /**
     * Unlike certificationType, this code is not one of the selectByReq filters.
     */
    private Integer userType;

    /**
     * The application's state as an Integer, filterable in selectByReq and ordered by id there.
     */
    private Integer reqStatus;

    /**
     * The reviewing admin's uuid, filterable in selectByReq; auditRemark beside it is not
     * filterable.
     */
    private String auditAdminUuid;

    private String auditRemark;

    /**
     * Each place level is kept twice, as code and as name, and nothing here checks that the two
     * agree.
     */
    private String provinceCode;

    private String provinceName;

    /**
     * The codes are Strings while CcRegion.id is an Integer, so relating the two needs a
     * conversion.
     */
    private String cityCode;

    private String cityName;

    private String countyCode;

    private String countyName;

    private String baseInfoAddressDetail;

    private String legalPersonName;

    private String legalPersonCode;

    private String companyName;

    /**
     * The persisted register date; registerTime is a separate in-memory Long that this class never
     * converts to or from it.
     */
    private Date registerTimeDate;

    /**
     * The expiry date and businessLicenseValidity are stored independently; neither is computed
     * from the other here.
     */
    private Date businessLicenseExpiryDate;

    private Integer businessLicenseValidity;

    @Transient
    private Long registerTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCertificationPici() {
        return certificationPici;
    }

    public void setCertificationPici(String certificationPici) {
        this.certificationPici = certificationPici;
    }

    public String getCertificationUserUuid() {
        return certificationUserUuid;
    }

    public void setCertificationUserUuid(String certificationUserUuid) {
        this.certificationUserUuid = certificationUserUuid;
    }

    public Integer getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(Integer certificationType) {
        this.certificationType = certificationType;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(Integer reqStatus) {
        this.reqStatus = reqStatus;
    }

    public String getAuditAdminUuid() {
        return auditAdminUuid;
    }

    public void setAuditAdminUuid(String auditAdminUuid) {
        this.auditAdminUuid = auditAdminUuid;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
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

    public Date getRegisterTimeDate() {
        return registerTimeDate;
    }

    public void setRegisterTimeDate(Date registerTimeDate) {
        this.registerTimeDate = registerTimeDate;
    }

    public Date getBusinessLicenseExpiryDate() {
        return businessLicenseExpiryDate;
    }

    public void setBusinessLicenseExpiryDate(Date businessLicenseExpiryDate) {
        this.businessLicenseExpiryDate = businessLicenseExpiryDate;
    }

    public Integer getBusinessLicenseValidity() {
        return businessLicenseValidity;
    }

    public void setBusinessLicenseValidity(Integer businessLicenseValidity) {
        this.businessLicenseValidity = businessLicenseValidity;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }
}
