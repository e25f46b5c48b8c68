/*
 * Runs the service on its own port with the peer calls resolved to a port nobody serves, so every
 * peer request fails and its fallback answers instead. An upload then answers an error code and
 * leaves the stored head image as it was. Address and offer reads still succeed, with the
 * peer-supplied region text and nickname left null. The class-wide timeout turns a hanging peer
 * call into a failure instead of a stalled run.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.fasterxml.jackson.databind.JsonNode;
import com.telvinix.servicehi.service.IYspAuctionOfferPriceService;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

/** All three peers point at a port where nothing listens: each call answers through its fallback, at once. */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {"server.port=18091", "stand-in.port=18099",
    "spring.cloud.discovery.client.simple.instances[BASIC-SERVICE-USER][0].uri=http://localhost:18099"})
@AutoConfigureMockMvc
@Timeout(value = 20, unit = TimeUnit.SECONDS)
class PeersDownTest extends ServiceTestBase {

    @Autowired
    private IYspAuctionOfferPriceService offerPriceService;

    @Test
    void uploadAnswersAnError() throws Exception {
        // insertUser stores head/alice.png, the value the last assertion expects to survive the
        // failed upload.
        int id = insertUser("u1", "alice", "p");

        JsonNode result = answer(multipart("/user/updateUserHeadImg")
                .file(new MockMultipartFile("files", "a.png", "image/png", "a".getBytes())).param("id", String.valueOf(id)));

        // code -1 arrives inside an HTTP 200 answer, since answer requires that status.
        assertThat(result.get("code").asInt()).isEqualTo(-1);
        assertThat(jdbc.queryForObject("SELECT head_img_url FROM user_info WHERE id = ?", String.class, id))
                .isEqualTo("head/alice.png");
    }

    @Test
    void addressesAnswerWithoutRegionTextAndOffersWithoutNickname() throws Exception {
        insertUser("u1", "alice", "p");
        // The address points cc_area at a region, and with the region peer unreachable the
        // full-region text comes back null instead of failing the list.
        jdbc.update("INSERT INTO user_goods_receive_loc (uuid, cc_area) VALUES ('u1', 440106)");
        offerPriceService.insertUserOfferPrice("P1", "u1", 1.0);

        JsonNode list = call("/usergoodsreceiveloc/selectListByUuid", "uuid", "u1").get("data");
        assertThat(list).hasSize(1);
        assertThat(list.at("/0/regionFullRegion").isNull()).isTrue();
        // The offer record is still answered, but without the nickname that ServiceCallsTest gets
        // when the peer responds.
        assertThat(offerPriceService.selectYSPOfferPriceRecord("P1").get(0).getNickName()).isNull();
    }
}
