/*
 * Base for the integration tests: it starts the Spring application with MockMvc and a
 * JdbcTemplate, deletes every row of the listed tables before each test, and offers helpers to
 * call endpoints and seed users. call builds a GET from alternating name and value params and
 * hands it to answer, which requires HTTP 200 and parses the UTF-8 body into a JSON tree.
 * Multipart tests pass their own builders straight to answer. Subclasses then read the tree's code
 * and data fields.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole service on MariaDB, listening on port 18090, which BASIC-SERVICE-USER resolves to;
 * BASIC-SERVICE-FILE and BASIC-SERVICE-REGION are the stand-in that bin/test.sh starts. Every
 * test starts on empty tables.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = "server.port=18090")
@AutoConfigureMockMvc
public abstract class ServiceTestBase {

    /**
     * Each table a test may write. A table missing here would keep its rows from one test to the
     * next.
     */
    private static final String[] TABLES = {"admin_info", "admin_log", "admin_menu_url", "admin_role", "app_version",
        "cc_region", "user_certification_about", "user_certification_attachment", "user_goods_receive_loc",
        "user_info", "ysp_auction_comment", "ysp_auction_offer_price", "ysp_category", "ysp_info_basic"};

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        // JUnit runs this superclass method before any subclass @BeforeEach, so rows seeded by
        // subclasses are not wiped.
        for (String table : TABLES) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    /** The ResultObject that GET path answers, params given as name, value, name, value... */
    protected JsonNode call(String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = get(path);
        // Params are taken in pairs. An odd count makes params[i + 1] throw
        // ArrayIndexOutOfBoundsException, for example with "a", "1", "b".
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return answer(request);
    }

    protected JsonNode answer(MockHttpServletRequestBuilder request) throws Exception {
        // A non-200 status fails the test before parsing. Decoding as UTF-8 keeps non-ASCII text
        // such as region names intact.
        return JSON.readTree(mockMvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /** Asserts the figures of the paged query that a PageInfo answer carries. */
    protected static void assertPage(JsonNode page, int pageNum, int total, int pages) {
        assertThat(page.get("pageNum").asInt()).isEqualTo(pageNum);
        assertThat(page.get("total").asInt()).isEqualTo(total);
        assertThat(page.get("pages").asInt()).isEqualTo(pages);
    }

    /** Inserts a user and answers its id. */
    protected int insertUser(String uuid, String userName, String password) {
        // nick_name and head_img_url are derived from userName (alice gives nick-alice and
        // head/alice.png), values other tests assert against.
        jdbc.update("INSERT INTO user_info (uuid, user_name, password, nick_name, head_img_url) VALUES (?, ?, ?, ?, ?)",
                uuid, userName, password, "nick-" + userName, "head/" + userName + ".png");
        // The id is read back by uuid. Two users inserted with one uuid would make queryForObject
        // throw for more than one row.
        return jdbc.queryForObject("SELECT id FROM user_info WHERE uuid = ?", Integer.class, uuid);
    }
}
