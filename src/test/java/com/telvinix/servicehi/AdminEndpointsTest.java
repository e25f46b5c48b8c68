/*
 * Drives the admin account, role, menu and log endpoints through call, checking the answers and
 * reading ids straight from the tables with jdbc. Before each test the three menus 1 Users, 2
 * Orders and 3 Logs are inserted, and tests grant, count and log them by these ids. register and
 * addRole look ids up by name, so a test must not reuse an account or role name. Two services are
 * also called directly to check the menu-holding counts.
 */
package com.telvinix.servicehi;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.telvinix.servicehi.service.IAdminInfoService;
import com.telvinix.servicehi.service.IAdminRoleService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AdminEndpointsTest extends ServiceTestBase {

    private static final String ADMIN = "/adminauthorityz/admininfo/";

    private static final String ROLE = "/adminauthorityz/adminrole/";

    private static final String LOG = "/adminauthorityz/adminlog/";

    @Autowired
    private IAdminInfoService adminInfoService;

    @Autowired
    private IAdminRoleService adminRoleService;

    @BeforeEach
    void insertMenus() {
        jdbc.update("INSERT INTO admin_menu_url (id, menu_name) VALUES (1, 'Users'), (2, 'Orders'), (3, 'Logs')");
    }

    private String register(String uname, String pwd) throws Exception {
        assertThat(call(ADMIN + "register", "uname", uname, "pwd", pwd).get("data").asBoolean()).isTrue();
        // Kept as a String so it can be passed straight to call, which these tests give only
        // strings.
        return jdbc.queryForObject("SELECT id FROM admin_info WHERE uname = ?", String.class, uname);
    }

    private JsonNode login(String uname, String pwd) throws Exception {
        return call(ADMIN + "login", "uname", uname, "pwd", pwd).get("data");
    }

    private int addRole(String roleDesc) throws Exception {
        assertThat(call(ROLE + "add", "roleDesc", roleDesc).get("data").asBoolean()).isTrue();
        return jdbc.queryForObject("SELECT id FROM admin_role WHERE role_desc = ?", Integer.class, roleDesc);
    }

    @Test
    void registeredAccountLogsInWithItsPasswordOnly() throws Exception {
        register("a", "b");

        JsonNode login = login("a", "b");
        assertThat(login.at("/adminInfoLoginSubSerResp/uname").asText()).isEqualTo("a");
        // A login answer carries the account under adminInfoLoginSubSerResp and a 32-character
        // sysuuid; a wrong password gives null data.
        assertThat(login.get("sysuuid").asText()).hasSize(32);
        assertThat(login("a", "wrong").isNull()).isTrue();
    }

    @Test
    void accountsArePagedAndListed() throws Exception {
        register("a", "1");
        register("b", "2");

        // No pageNum is sent, so the endpoint's default applies; total counts both accounts though
        // the list has one.
        JsonNode page = call(ADMIN + "pageBy", "pageSize", "1").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(2);
        assertThat(page.get("list")).hasSize(1);
        assertThat(call(ADMIN + "selectAll").get("data").findValuesAsText("uname")).containsExactlyInAnyOrder("a", "b");
    }

    @Test
    void disablingBlocksLoginAndASecondCallAllowsItAgain() throws Exception {
        String id = register("a", "b");

        // The same endpoint toggles: the first call disables the account and blocks login, the
        // second enables it again.
        assertThat(call(ADMIN + "disableAndAbleUser", "userId", id).get("data").asBoolean()).isTrue();
        assertThat(login("a", "b").isNull()).isTrue();
        call(ADMIN + "disableAndAbleUser", "userId", id);
        assertThat(login("a", "b").isNull()).isFalse();
    }

    @Test
    void effectiveMenusAreTheOwnElseTheRolesAndAllForTheDefaultRole() throws Exception {
        String id = register("a", "b");
        int roleId = addRole("ops");
        // Menu ids are a comma-wrapped list; the account gets the role, not its own menus.
        call(ROLE + "updateAuthorityz", "roleId", String.valueOf(roleId), "menuIds", ",1,3,");
        call(ADMIN + "updateRoleAuthorityz", "userId", id, "roleId", String.valueOf(roleId));

        // With no own menus the account gets its role's menus, in menu id order here.
        assertThat(call(ADMIN + "selectUserAuthorityz", "userId", id).get("data").findValuesAsText("menuName"))
                .containsExactly("Users", "Logs");

        // Own menus, here a bare "2", take precedence over the role's.
        call(ADMIN + "updateAuthorityz", "userId", id, "menuIds", "2");
        assertThat(call(ADMIN + "selectUserAuthorityz", "userId", id).get("data").findValuesAsText("menuName"))
                .containsExactly("Orders");

        // admin_default_role 1 is set directly in the table and overrides even the own menu,
        // giving all three menus.
        jdbc.update("UPDATE admin_info SET admin_default_role = 1 WHERE id = ?", id);
        assertThat(call(ADMIN + "selectUserAuthorityz", "userId", id).get("data")).hasSize(3);
    }

    @Test
    void accountsAndRolesAreCountedByTheMenusTheyHold() throws Exception {
        call(ADMIN + "updateAuthorityz", "userId", register("a", "b"), "menuIds", ",1,3,");
        call(ADMIN + "updateAuthorityz", "userId", register("c", "d"), "menuIds", ",2,");
        call(ROLE + "updateAuthorityz", "roleId", String.valueOf(addRole("ops")), "menuIds", ",3,");
        call(ROLE + "updateAuthorityz", "roleId", String.valueOf(addRole("audit")), "menuIds", ",1,");

        // ",3," appears only in account a's ",1,3," and role ops' ",3,", so each count is 1; the
        // other account's ",2," and the other role's ",1," do not match.
        assertThat(adminInfoService.selectCountExistAuthorityz(",3,")).isEqualTo(1);
        assertThat(adminRoleService.selectCountExistAuthorityz(",3,")).isEqualTo(1);
    }

    @Test
    void rolesAreAddedPagedListedAndDeleted() throws Exception {
        int ops = addRole("ops");
        addRole("audit");

        // pageSize 1 still reports a total of both roles.
        assertThat(call(ROLE + "pageBy", "pageSize", "1").at("/data/total").asInt()).isEqualTo(2);
        assertThat(call(ROLE + "deleteRoleById", "roleId", String.valueOf(ops)).get("data").asBoolean()).isTrue();
        // After deleting ops only audit remains.
        assertThat(call(ROLE + "selectAll").get("data").findValuesAsText("roleDesc")).containsExactly("audit");
    }

    @Test
    void menusArePagedAndListed() throws Exception {
        // Page 2 of size 2 over the three menus holds the one left over.
        JsonNode page = call("/adminauthorityz/adminmenuurl/pageBy", "pageNum", "2", "pageSize", "2").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(3);
        assertThat(page.get("list")).hasSize(1);
        assertThat(call("/adminauthorityz/adminmenuurl/selectAll").get("data")).hasSize(3);
    }

    @Test
    void recordedOperationIsPagedListedAndDetailedWithItsMenuName() throws Exception {
        String id = register("a", "b");

        // Records menu 2, so the detail names it Orders.
        assertThat(call(LOG + "insertOperation", "userId", id, "uuid", "x", "menuId", "2").get("data").asBoolean())
                .isTrue();

        JsonNode page = call(LOG + "pageBy").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(1);
        JsonNode entry = call(LOG + "selectAll").at("/data/0");
        // operationUserId holds the account id sent as userId, and operationUserUuid the uuid.
        assertThat(entry.get("operationUserId").asText()).isEqualTo(id);
        assertThat(entry.get("operationUserUuid").asText()).isEqualTo("x");
        assertThat(call(LOG + "selectDetailById", "id", entry.get("id").asText()).at("/data/operateMenuName").asText())
                .isEqualTo("Orders");

        // Menu 9 is not among the inserted menus, yet the entry is stored; its detail keeps id 9
        // with a null menu name.
        call(LOG + "insertOperation", "userId", id, "uuid", "x", "menuId", "9");
        String unknownMenuLog = jdbc.queryForObject("SELECT id FROM admin_log WHERE operation_menu_id = 9", String.class);
        JsonNode detail = call(LOG + "selectDetailById", "id", unknownMenuLog).get("data");
        assertThat(detail.get("operationMenuId").asInt()).isEqualTo(9);
        assertThat(detail.get("operateMenuName").isNull()).isTrue();
    }
}
