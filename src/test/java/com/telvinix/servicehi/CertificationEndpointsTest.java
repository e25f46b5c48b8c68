/*
 * Exercises the certification endpoints and their service: paging applications by filters, passing
 * or failing one, refusing the upload form, storing a complete application with its attachments,
 * and listing attachments. JUnit runs the base class's table emptying before insertApplications,
 * so each test starts from exactly the two waiting applications. application reads one row back by
 * its pici so assertions can check raw column values. Endpoint calls go through the base helpers,
 * which require HTTP 200, so success or refusal is read from the answer's data field.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.fasterxml.jackson.databind.JsonNode;
import com.telvinix.servicehi.dto.service.req.UserCertificationAttachmentSerReq;
import com.telvinix.servicehi.dto.service.req.UserSellerCertApplySerReq;
import com.telvinix.servicehi.service.IUserCertificationAboutService;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.mutable.MutableInt;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class CertificationEndpointsTest extends ServiceTestBase {

    private static final String CERT = "/usercertificationabout/";

    @Autowired
    private IUserCertificationAboutService userCertificationAboutService;

    /** Two waiting applications: p1 of user u1, p2 of user u2. */
    @BeforeEach
    void insertApplications() {
        insertUser("u1", "alice", "p");
        insertUser("u2", "bob", "p");
        // p1 carries all four address parts so the page answer's joined region can be checked,
        // while p2 leaves them NULL. Both rows have req_status 0, the state that the pass and fail
        // tests move away from.
        jdbc.update("INSERT INTO user_certification_about (certification_pici, certification_user_uuid, certification_type,"
                + " req_status, province_name, city_name, county_name, base_info_address_detail) VALUES"
                + " ('p1', 'u1', 1, 0, '广东省', '广州市', '天河区', '1号'), ('p2', 'u2', 2, 0, NULL, NULL, NULL, NULL)");
    }

    private Map<String, Object> application(String pici) {
        return jdbc.queryForMap("SELECT * FROM user_certification_about WHERE certification_pici = ?", pici);
    }

    @Test
    void pageAnswersTheApplicationsThatMatchEveryFilterGiven() throws Exception {
        // Filters by the applicant's uuid, which the page request names beiUuid.
        JsonNode byUser = call(CERT + "page", "beiUuid", "u1").at("/data/list");
        assertThat(byUser.findValuesAsText("certificationPici")).containsExactly("p1");
        // fullregion is province, city, county and address detail joined with no separator.
        assertThat(byUser.at("/0/fullregion").asText()).isEqualTo("广东省广州市天河区1号");
        // reqStatusStr is the text label the service gives status 0.
        assertThat(byUser.at("/0/reqStatusStr").asText()).isEqualTo("待审核");

        assertThat(call(CERT + "page", "certificationPici", "p2").at("/data/list").findValuesAsText("certificationUserUuid"))
                .containsExactly("u2");
        // The filters combine. u1's only application has type 1, so also asking for type 2 answers
        // an empty list rather than ignoring either filter.
        assertThat(call(CERT + "page", "beiUuid", "u1", "certificationType", "2").at("/data/list")).isEmpty();
        assertThat(call(CERT + "page", "statuz", "0", "beiUuid", "u1", "certificationType", "1").at("/data/list")
                .findValuesAsText("certificationPici")).containsExactly("p1");
        // With no filter at all, both applications come back.
        assertThat(call(CERT + "page").at("/data/list")).hasSize(2);
    }

    @Test
    void pageAnswersTheAskedPageWithTheQuerysFigures() throws Exception {
        // A third waiting row with no type or address makes three rows match statuz 0.
        jdbc.update("INSERT INTO user_certification_about (certification_pici, certification_user_uuid, req_status)"
                + " VALUES ('p3', 'u3', 0)");

        // Three matching rows at pageSize 2 give 2 pages. Page 2 holds a single row, and the test
        // expects it to be p1, which pins down the order the query answers in.
        JsonNode page = call(CERT + "page", "statuz", "0", "pageNum", "2", "pageSize", "2").get("data");
        assertPage(page, 2, 3, 2);
        assertThat(page.get("list").findValuesAsText("certificationPici")).containsExactly("p1");
    }

    @Test
    void passingAnApplicationPassesItAloneAndSetsItsUsersStatus() throws Exception {
        assertThat(call(CERT + "updateUserSellerCertPass", "certificationPici", "p2", "auditAdminUuid", "x")
                .get("data").asBoolean()).isTrue();

        // The pass stores status 1 and the auditing admin on p2 only, since the update is keyed by
        // pici.
        assertThat(application("p2")).containsEntry("req_status", 1).containsEntry("audit_admin_uuid", "x");
        assertThat(application("p1")).containsEntry("req_status", 0);
        // Passing also sets the applicant's certification_status to 1. u1 keeps NULL because
        // insertUser sets no certification_status.
        assertThat(jdbc.queryForObject("SELECT certification_status FROM user_info WHERE uuid = 'u2'", Integer.class))
                .isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT certification_status FROM user_info WHERE uuid = 'u1'", Integer.class))
                .isNull();
        // The same pass sent again answers false, so a pass does not apply twice to one
        // application.
        assertThat(call(CERT + "updateUserSellerCertPass", "certificationPici", "p2", "auditAdminUuid", "x")
                .get("data").asBoolean()).isFalse();
    }

    @Test
    void failingAnApplicationStoresTheRemark() throws Exception {
        assertThat(call(CERT + "updateUserSellerCertFail", "certificationPici", "p1", "auditAdminUuid", "x",
                "auditRemark", "blurry").get("data").asBoolean()).isTrue();

        // Failing stores status 2 together with the remark, and p2 stays waiting.
        assertThat(application("p1")).containsEntry("req_status", 2).containsEntry("audit_remark", "blurry");
        assertThat(application("p2")).containsEntry("req_status", 0);
    }

    @Test
    void applicationFromTheUploadFormLacksTheRequiredFieldsAndIsRefused() throws Exception {
        // The form carries name, phone, uuid and admin but no address, type or company fields. The
        // endpoint still answers HTTP 200 with false in data, and the row count stays at the two
        // from setup.
        JsonNode result = answer(multipart(CERT + "insertUserSellerCertApply")
                .file(new MockMultipartFile("files", "licence.png", "image/png", "licence".getBytes()))
                .param("beiName", "Alice").param("beiPhone", "138").param("beiUuid", "u3").param("auditAdminUuid", "x"));

        assertThat(result.get("data").asBoolean()).isFalse();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_certification_about", Integer.class)).isEqualTo(2);
    }

    @Test
    void completeApplicationIsStoredWithOneAttachmentPerFile() {
        // Called on the service directly to supply every field the form lacks. The first argument
        // is a comma-separated list of file locations, and each location becomes one attachment
        // row.
        UserSellerCertApplySerReq req = new UserSellerCertApplySerReq("cert/a.png,cert/b.png", "Alice", "138", "u3", "x",
                "");
        req.setProvinceCode("440000");
        req.setProvinceName("广东省");
        req.setCityCode("440100");
        req.setCityName("广州市");
        req.setCountyCode("440106");
        req.setCountyName("天河区");
        req.setBaseInfoAddressDetail("1号");
        req.setUserType(new MutableInt(1));
        req.setCertificationType(new MutableInt(2));
        req.setRegisterTime(0L);
        req.setBusinessLicenseExpiryDate(86_400_000L);
        req.setBusinessLicenseValidity(5);
        req.setCertificationPici("p3");
        req.setReqStatus(0);
        req.setCompanyName("Shop");
        req.setLegalPersonCode("L1");

        assertThat(userCertificationAboutService.insertUserSellerCertApply(req)).isTrue();

        // legal_person_name takes the name given to the constructor. Only the presence of the
        // expiry column is checked, not its value.
        assertThat(application("p3")).containsEntry("certification_user_uuid", "u3").containsEntry("user_type", 1)
                .containsEntry("legal_person_name", "Alice").containsKey("business_license_expiry_date");
        assertThat(jdbc.queryForList("SELECT certification_attach_url FROM user_certification_attachment"
                + " WHERE certification_user_uuid = 'u3'", String.class)).containsExactly("cert/a.png", "cert/b.png");

        // The stored request is sent again, first with a non-numeric province code, then with the
        // code restored and an empty attachment list, and both calls answer false.
        req.setProvinceCode("GD");
        assertThat(userCertificationAboutService.insertUserSellerCertApply(req)).isFalse();
        req.setProvinceCode("440000");
        req.setListUserCertificationAttachmentSerReq(List.<UserCertificationAttachmentSerReq>of());
        assertThat(userCertificationAboutService.insertUserSellerCertApply(req)).isFalse();
    }

    @Test
    void attachmentsArePagedAndListedByUserWithTheirBrowseUrls() throws Exception {
        // One attachment each for u1 and u2.
        jdbc.update("INSERT INTO user_certification_attachment (certification_user_uuid, certification_attach_url)"
                + " VALUES ('u1', 'cert/a.png'), ('u2', 'cert/b.png')");

        // The list endpoint takes user uuids in ids and answers each stored path prefixed with the
        // file browse base URL.
        assertThat(call("/usercertificationattachment/listUserCertificationAttachmentSerResp", "ids", "u1").get("data")
                .findValuesAsText("certificationAttachUrl")).containsExactly("http://localhost:8091/files/cert/a.png");
        // Two rows at pageSize 1 give 2 pages, and page 2 holds u2's attachment, the second
        // inserted.
        JsonNode page = call("/usercertificationattachment/page", "pageNum", "2", "pageSize", "1").get("data");
        assertPage(page, 2, 2, 2);
        assertThat(page.get("list").findValuesAsText("certificationAttachUrl"))
                .containsExactly("http://localhost:8091/files/cert/b.png");
    }
}
