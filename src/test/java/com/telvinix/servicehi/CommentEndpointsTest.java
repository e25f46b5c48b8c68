/*
 * Checks the auction comment endpoints: creating a comment with uploaded images, listing and
 * paging by pici number, listing and paging the whole table, and deleting. add writes a bare
 * comment row for user u1 through JDBC, so the query tests do not depend on the insert endpoint.
 * One query also goes to the service bean directly, to check pageBy with a query object.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.fasterxml.jackson.databind.JsonNode;
import com.telvinix.servicehi.db.model.YspAuctionComment;
import com.telvinix.servicehi.dto.service.req.YspActionCommentQuerySerReq;
import com.telvinix.servicehi.service.IYspAuctionCommentService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class CommentEndpointsTest extends ServiceTestBase {

    private static final String COMMENT = "/yspauctioncomment/";

    @Autowired
    private IYspAuctionCommentService commentService;

    private void add(String piciNo, String content) {
        jdbc.update("INSERT INTO ysp_auction_comment (pici_no, comment_uuid, comment_content) VALUES (?, 'u1', ?)",
                piciNo, content);
    }

    @Test
    void commentIsStoredWithTheLocationsOfItsImages() throws Exception {
        // Both files go to the file service. The comment stores the returned locations joined by
        // commas and gets a commentTime although the request sends none.
        JsonNode result = answer(multipart(COMMENT + "insertYspAuctionComment")
                .file(new MockMultipartFile("files", "a.png", "image/png", "a".getBytes()))
                .file(new MockMultipartFile("files", "b.png", "image/png", "b".getBytes()))
                .param("piciNo", "P1").param("commentUuid", "u1").param("commentContent", "nice"));

        assertThat(result.get("data").asBoolean()).isTrue();
        JsonNode comment = call(COMMENT + "listAll").at("/data/0");
        assertThat(comment.get("commentContent").asText()).isEqualTo("nice");
        assertThat(comment.get("commentTime").isNull()).isFalse();
        assertThat(comment.get("commentImgs").asText().split(","))
                .hasSize(2).allMatch(location -> location.endsWith(".png"));
    }

    @Test
    void commentsOfAPiciAreListedAndPagedApartFromOthers() throws Exception {
        add("P1", "one");
        add("P2", "two");
        add("P1", "three");

        // Within a pici, rows come back in insertion order: "one" before "three", with P2's row
        // left out.
        assertThat(call(COMMENT + "listAllByPiCiNo", "piciNo", "P1").get("data").findValuesAsText("commentContent"))
                .containsExactly("one", "three");
        assertThat(call(COMMENT + "pageBy2", "piciNo", "P2").at("/data/list").findValuesAsText("commentContent"))
                .containsExactly("two");
        add("P1", "four");
        add("P1", "five");
        // Four P1 rows at pageSize 2 give 2 pages, and page 2 holds the third and fourth inserted.
        JsonNode page2 = call(COMMENT + "pageBy2", "piciNo", "P1", "pageNum", "2", "pageSize", "2").get("data");
        assertPage(page2, 2, 4, 2);
        assertThat(page2.get("list").findValuesAsText("commentContent")).containsExactly("four", "five");
        assertThat(commentService.pageBy(new YspActionCommentQuerySerReq("P2"), 1, 10).getList())
                .extracting(YspAuctionComment::getCommentContent).containsExactly("two");
        // listAll and page ignore pici, so all five rows of P1 and P2 count.
        assertThat(call(COMMENT + "listAll").get("data")).hasSize(5);
        JsonNode page = call(COMMENT + "page", "pageSize", "2").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(5);
        assertThat(page.get("list")).hasSize(2);
    }

    @Test
    void deleteRemovesTheComment() throws Exception {
        add("P1", "one");
        String id = jdbc.queryForObject("SELECT id FROM ysp_auction_comment", String.class);

        assertThat(call(COMMENT + "deleteYspAuctionComment", "id", id).get("data").asBoolean()).isTrue();
        // Deleting an id that no longer exists answers false rather than an error.
        assertThat(call(COMMENT + "deleteYspAuctionComment", "id", id).get("data").asBoolean()).isFalse();
        assertThat(call(COMMENT + "listAll").get("data")).isEmpty();
    }
}
