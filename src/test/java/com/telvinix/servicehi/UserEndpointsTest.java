/*
 * Exercises the user endpoints through MockMvc: listing and paging, password update, basic-info
 * lookup by id or uuid, nickname change and head image upload. Users are seeded with insertUser,
 * and results are checked in the JSON answer or directly in user_info.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class UserEndpointsTest extends ServiceTestBase {

    @Test
    void pageAndListAnswerTheUsers() throws Exception {
        insertUser("u1", "alice", "p1");
        insertUser("u2", "bob", "p2");

        // Users are listed in insertion order.
        assertThat(call("/user/list").at("/data").findValuesAsText("userName")).containsExactly("alice", "bob");
        // Two users at pageSize 1 put bob alone on page 2, while total still counts both.
        JsonNode page = call("/user/page", "pageNum", "2", "pageSize", "1").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(2);
        assertThat(page.get("list").findValuesAsText("userName")).containsExactly("bob");
    }

    @Test
    void updateChangesThePasswordOfAnExistingUserOnly() throws Exception {
        int id = insertUser("u1", "alice", "old");

        assertThat(call("/user/update", "id", String.valueOf(id), "pwd", "new").at("/data").asBoolean()).isTrue();
        assertThat(jdbc.queryForObject("SELECT password FROM user_info WHERE id = ?", String.class, id)).isEqualTo("new");
        // No user has id + 1, so the update answers false.
        assertThat(call("/user/update", "id", String.valueOf(id + 1), "pwd", "x").at("/data").asBoolean()).isFalse();
    }

    @Test
    void basicInfoIsFoundByIdOrWithIdZeroByUuid() throws Exception {
        int id = insertUser("u1", "alice", "p1");
        insertUser("u2", "bob", "p2");

        assertThat(call("/user/selectUserBasicInfo", "id", String.valueOf(id)).at("/data/uuid").asText()).isEqualTo("u1");
        // With id 0 the lookup goes by uuid instead.
        assertThat(call("/user/selectUserBasicInfo", "id", "0", "uuid", "u2").at("/data/userName").asText())
                .isEqualTo("bob");
    }

    @Test
    void nickNameIsStored() throws Exception {
        int id = insertUser("u1", "alice", "p1");

        // The answer is not checked, only the stored column.
        call("/user/updateUserNickName", "id", String.valueOf(id), "uuid", "u1", "nickName", "Ally");

        assertThat(jdbc.queryForObject("SELECT nick_name FROM user_info WHERE id = ?", String.class, id)).isEqualTo("Ally");
    }

    @Test
    void headImageIsSavedByTheFileServiceAndItsLocationsStored() throws Exception {
        int id = insertUser("u1", "alice", "p1");

        // Both files go to the file service, and head_img_url stores the returned locations joined
        // by commas, each under headportrait/.
        JsonNode result = answer(multipart("/user/updateUserHeadImg")
                .file(new MockMultipartFile("files", "a.png", "image/png", "first".getBytes()))
                .file(new MockMultipartFile("files", "b.png", "image/png", "second".getBytes()))
                .param("id", String.valueOf(id)).param("uuid", "u1"));

        assertThat(result.get("data").asBoolean()).isTrue();
        String[] locations = jdbc.queryForObject("SELECT head_img_url FROM user_info WHERE id = ?", String.class, id)
                .split(",");
        assertThat(locations).hasSize(2).allMatch(location -> location.startsWith("headportrait/"));
        // The second location holds the second file's bytes, so the stored locations follow the
        // order of the uploaded files.
        assertThat(Files.readString(Path.of("stubs/files", locations[1]))).isEqualTo("second");
    }
}
