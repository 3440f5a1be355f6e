package com.storage.kv.data.local.dao

/** The key-value table's DAO that app.db.AppDatabase hands out; no caller queries it yet. */
interface KvDao
