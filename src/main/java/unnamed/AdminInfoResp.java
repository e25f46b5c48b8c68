package unnamed;

import com.telvinix.servicehi.db.model.AdminInfo;

/**
 * An admin account as the admin endpoints answer it.
 */
public class AdminInfoResp extends AdminInfo {
}
