#!/usr/bin/env bash
# Installs MariaDB from Debian where it is missing, starts it, and creates the database and the
# user that src/main/resources/application.yml names. Run as root.
set -euo pipefail

if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    service mariadb start >/dev/null
    for _ in $(seq 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS basic_service_user CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
CREATE USER IF NOT EXISTS 'basic_service_user'@'localhost' IDENTIFIED BY 'basic_service_user';
CREATE USER IF NOT EXISTS 'basic_service_user'@'127.0.0.1' IDENTIFIED BY 'basic_service_user';
GRANT ALL PRIVILEGES ON basic_service_user.* TO 'basic_service_user'@'localhost';
GRANT ALL PRIVILEGES ON basic_service_user.* TO 'basic_service_user'@'127.0.0.1';
SQL
