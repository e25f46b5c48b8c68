/*
 * Drives the receiving-address endpoints through call and checks the answers, or the
 * user_goods_receive_loc rows read through jdbc. Each test first adds addresses through add. add
 * returns the new row's id as MAX(id), which holds only while ids grow with each insert.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class AddressEndpointsTest extends ServiceTestBase {

    private static final String LOC = "/usergoodsreceiveloc/";

    private int add(String uuid, String areaId, String detail) throws Exception {
        assertThat(call(LOC + "insertUserReceiveLoc", "uuid", uuid, "addressId", areaId, "addressDetail", detail,
                "recUser", "Zhang", "recMobile", "13800000000").get("data").asBoolean()).isTrue();
        return jdbc.queryForObject("SELECT MAX(id) FROM user_goods_receive_loc", Integer.class);
    }

    @Test
    void addedAddressIsListedByUserWithItsRegionText() throws Exception {
        add("u1", "440106", "1号");
        add("u2", "110105", "2号");

        JsonNode list = call(LOC + "selectListByUuid", "uuid", "u1").get("data");
        // Only u1's address is listed.
        assertThat(list).hasSize(1);
        assertThat(list.at("/0/ccArea").asInt()).isEqualTo(440106);
        assertThat(list.at("/0/receiveLoc").asText()).isEqualTo("1号");
        assertThat(list.at("/0/contacts").asText()).isEqualTo("Zhang 13800000000");
        // An address added without isDefault comes back as 2; the default test shows that 1 marks
        // the user's default.
        assertThat(list.at("/0/isDefault").asInt()).isEqualTo(2);
        // The answer adds the names of area 440106's region chain, joined with no separator.
        assertThat(list.at("/0/regionFullRegion").asText()).isEqualTo("广东省广州市天河区");
    }

    @Test
    void allAddressesAreListedAndPaged() throws Exception {
        add("u1", "440106", "1号");
        add("u2", "110105", "2号");

        add("u3", "110105", "3号");

        // Insertion order is kept, and the same area gives the same text.
        assertThat(call(LOC + "listAll").get("data").findValuesAsText("regionFullRegion"))
                .containsExactly("广东省广州市天河区", "北京市市辖区朝阳区", "北京市市辖区朝阳区");
        JsonNode page = call(LOC + "page", "pageNum", "2", "pageSize", "2").get("data");
        assertPage(page, 2, 3, 2);
        assertThat(page.get("list").findValuesAsText("uuid")).containsExactly("u3");
    }

    @Test
    void settingTheDefaultMakesItTheUsersOnlyDefault() throws Exception {
        int first = add("u1", "440106", "1号");
        int second = add("u1", "110105", "2号");
        int other = add("u2", "110105", "3号");
        // u2's address is a default too, so the check below also shows that u1's change leaves
        // other users' rows alone.
        jdbc.update("UPDATE user_goods_receive_loc SET is_default = 1 WHERE id IN (?, ?)", first, other);

        assertThat(call(LOC + "updateSetUserDefaultLoc", "uuid", "u1", "id", String.valueOf(second)).get("data")
                .asBoolean()).isTrue();

        // first is cleared to 2, second becomes 1, and u2's address stays 1.
        assertThat(jdbc.queryForList("SELECT is_default FROM user_goods_receive_loc ORDER BY id", Integer.class))
                .isEqualTo(List.of(2, 1, 1));
    }

    @Test
    void deletingAnotherUsersAddressIsRefused() throws Exception {
        int id = add("u1", "440106", "1号");

        // Another user's uuid gets false; the owner's gets true and leaves the table empty.
        assertThat(call(LOC + "deleteUserDefaultLoc", "uuid", "u2", "id", String.valueOf(id)).get("data").asBoolean())
                .isFalse();
        assertThat(call(LOC + "deleteUserDefaultLoc", "uuid", "u1", "id", String.valueOf(id)).get("data").asBoolean())
                .isTrue();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_goods_receive_loc", Integer.class)).isZero();
    }
}
