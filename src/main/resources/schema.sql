-- The tables of BASIC-SERVICE-USER, one per entity of com.telvinix.servicehi.db.model; run at start.

CREATE TABLE IF NOT EXISTS admin_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    uuid VARCHAR(64),
    uname VARCHAR(64),
    pwd VARCHAR(128),
    role_id INT,
    disable INT NOT NULL DEFAULT 0,
    menu_id VARCHAR(1024) NOT NULL DEFAULT '',
    admin_default_role INT NOT NULL DEFAULT 0,
    update_user_id INT,
    update_user_uuid VARCHAR(64),
    sys_creatime DATETIME,
    sys_updatime DATETIME
);

CREATE TABLE IF NOT EXISTS admin_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    operation_user_id INT,
    operation_user_uuid VARCHAR(64),
    operation_menu_id INT,
    errormsg VARCHAR(1024),
    sys_creatime DATETIME
);

CREATE TABLE IF NOT EXISTS admin_menu_url (
    id INT AUTO_INCREMENT PRIMARY KEY,
    menu_name VARCHAR(128),
    sys_creatime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS admin_role (
    id INT AUTO_INCREMENT PRIMARY KEY,
    role_desc VARCHAR(255),
    menu_id VARCHAR(1024) NOT NULL DEFAULT '',
    update_user_id INT,
    update_user_uuid VARCHAR(64),
    sys_creatime DATETIME,
    sys_updatime DATETIME
);

CREATE TABLE IF NOT EXISTS app_version (
    id INT AUTO_INCREMENT PRIMARY KEY,
    version_type VARCHAR(32),
    version_code INT,
    version_status INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS cc_region (
    id INT AUTO_INCREMENT PRIMARY KEY,
    parent_id INT NOT NULL DEFAULT 0,
    name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS user_certification_about (
    id INT AUTO_INCREMENT PRIMARY KEY,
    certification_pici VARCHAR(64),
    certification_user_uuid VARCHAR(64),
    certification_type INT,
    user_type INT,
    req_status INT,
    audit_admin_uuid VARCHAR(64),
    audit_remark VARCHAR(512),
    province_code VARCHAR(16),
    province_name VARCHAR(64),
    city_code VARCHAR(16),
    city_name VARCHAR(64),
    county_code VARCHAR(16),
    county_name VARCHAR(64),
    base_info_address_detail VARCHAR(255),
    legal_person_name VARCHAR(64),
    legal_person_code VARCHAR(64),
    company_name VARCHAR(128),
    register_time_date DATETIME,
    business_license_expiry_date DATETIME,
    business_license_validity INT
);

CREATE TABLE IF NOT EXISTS user_certification_attachment (
    id INT AUTO_INCREMENT PRIMARY KEY,
    certification_user_uuid VARCHAR(64),
    certification_attach_url VARCHAR(512),
    certification_attach_type INT,
    certification_attach_file_type INT
);

CREATE TABLE IF NOT EXISTS user_goods_receive_loc (
    id INT AUTO_INCREMENT PRIMARY KEY,
    uuid VARCHAR(64),
    cc_province INT,
    cc_city INT,
    cc_area INT,
    addr_tag VARCHAR(32),
    contacts VARCHAR(128),
    receive_loc VARCHAR(255),
    is_default INT NOT NULL DEFAULT 2,
    is_deleted INT NOT NULL DEFAULT 0,
    creat_time DATETIME
);

CREATE TABLE IF NOT EXISTS user_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    uuid VARCHAR(64),
    user_name VARCHAR(64),
    password VARCHAR(128),
    real_name VARCHAR(64),
    chinese_name VARCHAR(64),
    nick_name VARCHAR(64),
    head_img_url VARCHAR(1024),
    certification_status INT,
    version INT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ysp_auction_comment (
    id INT AUTO_INCREMENT PRIMARY KEY,
    pici_no VARCHAR(64),
    comment_uuid VARCHAR(64),
    comment_content VARCHAR(1024),
    comment_imgs VARCHAR(2048),
    comment_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ysp_auction_offer_price (
    id INT AUTO_INCREMENT PRIMARY KEY,
    pici_no VARCHAR(64),
    uuid VARCHAR(64),
    offer_price DOUBLE,
    offer_time DATETIME
);

CREATE TABLE IF NOT EXISTS ysp_category (
    id INT AUTO_INCREMENT PRIMARY KEY,
    c_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ysp_info_basic (
    id INT AUTO_INCREMENT PRIMARY KEY,
    catagory_id INT
);
