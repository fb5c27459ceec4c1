CREATE TABLE task (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    path TEXT NOT NULL,
    finished INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE feature_toggle (
    name TEXT PRIMARY KEY,
    enabled INTEGER NOT NULL
);

CREATE TABLE protected_object (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL
);
