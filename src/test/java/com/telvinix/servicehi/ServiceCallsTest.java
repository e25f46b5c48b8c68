/*
 * Calls service beans directly, without MockMvc, for app versions, regions, auction offers,
 * categories, basic info and user registration and login. Each test seeds its own rows through
 * jdbc on tables the base class has emptied, then checks the service's answers. insertVersions
 * gives two enabled android versions and one disabled ios version.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;

import com.telvinix.servicehi.db.model.AppVersion;
import com.telvinix.servicehi.db.model.CcRegion;
import com.telvinix.servicehi.db.model.YspAuctionOfferPrice;
import com.telvinix.servicehi.dto.service.req.YspAuctionOfferPriceSerReq;
import com.telvinix.servicehi.dto.service.resp.AppVersionSerResp;
import com.telvinix.servicehi.dto.service.resp.UserSerResp;
import com.telvinix.servicehi.dto.service.resp.YspAuctionOfferPriceSerResp;
import com.telvinix.servicehi.service.IAppVersionService;
import com.telvinix.servicehi.service.ICcRegionService;
import com.telvinix.servicehi.service.IUserService;
import com.telvinix.servicehi.service.IYspAuctionOfferPriceService;
import com.telvinix.servicehi.service.IYspCategoryService;
import com.telvinix.servicehi.service.IYspInfoBasicService;

import com.github.pagehelper.PageInfo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The service beans that no controller calls. */
class ServiceCallsTest extends ServiceTestBase {

    @Autowired
    private IAppVersionService appVersionService;

    @Autowired
    private ICcRegionService ccRegionService;

    @Autowired
    private IYspAuctionOfferPriceService offerPriceService;

    @Autowired
    private IYspCategoryService categoryService;

    @Autowired
    private IYspInfoBasicService infoBasicService;

    @Autowired
    private IUserService userService;

    private void insertVersions() {
        // Ids 1 and 2 are android with codes 3 and 5 and status 1. Id 3 is ios with code 4 and
        // status 0.
        jdbc.update("INSERT INTO app_version (id, version_type, version_code, version_status) VALUES"
                + " (1, 'android', 3, 1), (2, 'android', 5, 1), (3, 'ios', 4, 0)");
    }

    @Test
    void appVersionsArePagedAndListed() {
        insertVersions();

        assertThat(appVersionService.pageBy(1, 2).getTotal()).isEqualTo(3);
        assertThat(appVersionService.pageBy(1, 2).getList()).hasSize(2);
        // The expected order 2, 1, 3 is neither id nor insertion order: android code 5 comes
        // first.
        assertThat(appVersionService.selectAll()).extracting(AppVersion::getId).containsExactly(2, 1, 3);
    }

    @Test
    void togglingFlipsTheStatusAndRefusesBadAndUnknownIds() {
        insertVersions();

        // Toggling id 3 flips its status from 0 to 1 and answers one changed row. Id 0 answers -1
        // and an unknown id answers -2.
        assertThat(appVersionService.disableAndAbleRecord(3)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT version_status FROM app_version WHERE id = 3", Integer.class)).isEqualTo(1);
        assertThat(appVersionService.disableAndAbleRecord(0)).isEqualTo(-1);
        assertThat(appVersionService.disableAndAbleRecord(99)).isEqualTo(-2);
    }

    @Test
    void newestVersionOfAType() {
        insertVersions();

        assertThat(appVersionService.selectLastRecordByVersionType("android").getVersionCode()).isEqualTo(5);
        // A blank type answers null instead of a record.
        assertThat(appVersionService.selectLastRecordByVersionType(" ")).isNull();
    }

    @Test
    void upgradeCheckComparesTheClientWithTheNewestVersion() {
        // An empty client version answers the invalid-input message and a non-numeric one answers
        // no upgrade. With no versions stored yet, "3" answers the not-found message.
        assertThat(appVersionService.appVersionUpgradeCheck("", "android").getMsg()).startsWith("入参不合法");
        assertThat(appVersionService.appVersionUpgradeCheck("x1", "android").isUpgrade()).isFalse();
        assertThat(appVersionService.appVersionUpgradeCheck("3", "android").getMsg()).isEqualTo("找不到版本信息");
        insertVersions();

        // A client at 3 is below android's newest code 5, so an upgrade is offered with record 2.
        // A client at 5 gets none.
        AppVersionSerResp lower = appVersionService.appVersionUpgradeCheck("3", "android");
        assertThat(lower.isUpgrade()).isTrue();
        assertThat(lower.getAppVersion().getId()).isEqualTo(2);
        assertThat(appVersionService.appVersionUpgradeCheck("5", "android").isUpgrade()).isFalse();
    }

    @Test
    void regionsAreWalkedByLevelAndReadFromTheTopDown() {
        // parent_id 0 marks a top-level region, and the chain 440106 to 4401 to 44 to 0 gives
        // three levels.
        jdbc.update("INSERT INTO cc_region (id, parent_id, name) VALUES (44, 0, '广东省'), (11, 0, '北京市'),"
                + " (4401, 44, '广州市'), (440106, 4401, '天河区')");

        // Top-level regions come back with id 11 before 44, though 11 was inserted second.
        assertThat(ccRegionService.selectAll1Level()).extracting(CcRegion::getName).containsExactly("北京市", "广东省");
        assertThat(ccRegionService.selectNextLevel(44)).extracting(CcRegion::getName).containsExactly("广州市");
        // Asking for the level below 0 answers null, not the top level.
        assertThat(ccRegionService.selectNextLevel(0)).isNull();
        // The chain is walked upward but answered top-down. Its names join with no separator, and
        // an unknown id answers an empty string.
        assertThat(ccRegionService.selectFullRegionById(440106)).extracting(CcRegion::getId)
                .containsExactly(44, 4401, 440106);
        assertThat(ccRegionService.selectStrFullRegionById(440106)).isEqualTo("广东省广州市天河区");
        assertThat(ccRegionService.selectStrFullRegionById(7)).isEmpty();
    }

    @Test
    void offerRecordsOfAPiciComeNewestFirstWithTheBiddersNameAndHead() {
        insertUser("u1", "alice", "p");
        insertUser("u2", "bob", "p");
        // P1 gets offers 10.0, 12.5 and later 15.0, with a P2 offer in between that its record
        // list must leave out.
        assertThat(offerPriceService.insertUserOfferPrice("P1", "u1", 10.0)).isTrue();
        assertThat(offerPriceService.insertUserOfferPrice("P1", "u2", 12.5)).isTrue();
        assertThat(offerPriceService.insertUserOfferPrice("P2", "u1", 99.0)).isTrue();
        assertThat(offerPriceService.insertUserOfferPrice("P1", "u1", 15.0)).isTrue();

        List<YspAuctionOfferPriceSerResp> records = offerPriceService.selectYSPOfferPriceRecord("P1");
        // Newest first gives 15.0, 12.5, 10.0, each joined with the bidder's nickname from
        // user_info.
        assertThat(records).extracting(YspAuctionOfferPrice::getOfferPrice).containsExactly(15.0, 12.5, 10.0);
        assertThat(records).extracting(YspAuctionOfferPriceSerResp::getNickName)
                .containsExactly("nick-alice", "nick-bob", "nick-alice");
        // The head URL is the stored path, with no prefix added.
        assertThat(records.get(1).getUserHeadUrlFull()).isEqualTo("head/bob.png");

        YspAuctionOfferPriceSerReq req = new YspAuctionOfferPriceSerReq();
        req.setPiciNo("P1");
        // Three records at pageSize 2 give 2 pages, and page 2 holds the oldest, 10.0. total is a
        // long, hence 3L.
        PageInfo<YspAuctionOfferPriceSerResp> page = offerPriceService.pageBy1(req, 2, 2);
        assertThat(page.getList()).extracting(YspAuctionOfferPriceSerResp::getOfferPrice).containsExactly(10.0);
        assertThat(List.of(page.getPageNum(), page.getTotal(), page.getPages())).containsExactly(2, 3L, 2);
    }

    @Test
    void categoryIsRenamedAndDeletedOnlyWhileNoInfoUsesIt() {
        jdbc.update("INSERT INTO ysp_category (id, c_name) VALUES (1, 'art'), (2, 'coins')");
        // This basic-info row keeps category 1 in use.
        jdbc.update("INSERT INTO ysp_info_basic (catagory_id) VALUES (1)");

        assertThat(categoryService.updateNameById(2, "stamps")).isEqualTo(1);
        assertThat(categoryService.listAll()).extracting(c -> c.getC_name()).containsExactly("art", "stamps");
        // Category 1 is in use, so deleteById answers 0 and keeps it. Unused category 2 is
        // deleted, leaving one row.
        assertThat(categoryService.deleteById(1)).isZero();
        assertThat(categoryService.deleteById(2)).isEqualTo(1);
        assertThat(categoryService.pageBy(1, 10).getTotal()).isEqualTo(1);
    }

    @Test
    void infoBasicsArePagedAndListed() {
        jdbc.update("INSERT INTO ysp_info_basic (catagory_id) VALUES (1), (1), (2)");

        // Three rows at pageSize 2 leave one row on page 2.
        assertThat(infoBasicService.pageBy(2, 2).getList()).hasSize(1);
        assertThat(infoBasicService.listAll()).hasSize(3);
        // Only the two rows with catagory_id 1 are counted.
        assertThat(infoBasicService.countByCatagoryId(1)).isEqualTo(2);
    }

    @Test
    void registeredUserLogsInWithItsPasswordOnly() {
        assertThat(userService.register("carol", "secret")).isTrue();

        UserSerResp login = userService.login("carol", "secret");
        // Neither chineseName nor sysuuid comes from the arguments, so only their lengths are
        // checked.
        assertThat(login.getUserInfo().getChineseName()).hasSize(3);
        assertThat(login.getSysuuid()).hasSize(32);
        // The same name with a wrong password answers null.
        assertThat(userService.login("carol", "wrong")).isNull();
    }
}
