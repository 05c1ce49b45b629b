-- The offline meter reading database served as /files/meter.db (see routes/property-yqwy.json).
-- meter.db is made from this file: python3 -c "import sqlite3; sqlite3.connect('meter.db').executescript(open('meter.sql').read())"
CREATE TABLE TASK_MAIN (id TEXT PRIMARY KEY, name TEXT, formType TEXT, taskNo TEXT, meterType TEXT, recheck TEXT,
  readMan TEXT, month TEXT, timeLimit TEXT, range TEXT, meterTotalCount TEXT, meterFinishCount TEXT,
  meterUnFinishCount TEXT, editState TEXT);
CREATE TABLE METERTASK (meterNo TEXT, meterType TEXT, meterMax TEXT, FINISH TEXT, LAST_READER TEXT, VALUE_LAST TEXT,
  readL TEXT, readT TEXT, readNum TEXT, chainRatio TEXT, readLT TEXT, readTT TEXT,
  readJL TEXT, readFL TEXT, readPL TEXT, readGL TEXT, readJT TEXT, readFT TEXT, readPt TEXT, readGT TEXT,
  readJ TEXT, readf TEXT, readP TEXT, readG TEXT, chainJ TEXT, chainF TEXT, chainP TEXT, chainG TEXT,
  usageJL TEXT, usageFL TEXT, usagePL TEXT, usageGL TEXT, formId TEXT, loucengId TEXT, roomId TEXT);
CREATE TABLE ROOMPATH (oId TEXT, pId TEXT, name TEXT);
INSERT INTO ROOMPATH VALUES ('PARK-1', '', '科技园区'), ('LD-A1', 'PARK-1', 'A1栋'), ('LC-A1-1', 'LD-A1', '1层'),
  ('LC-A1-2', 'LD-A1', '2层'), ('RM-A101', 'LC-A1-1', '101室'), ('RM-A102', 'LC-A1-1', '102室'), ('RM-A201', 'LC-A1-2', '201室');
INSERT INTO TASK_MAIN VALUES
  ('F2612', 'A1栋12月水电抄表', '1', 'CB-2026-12-01', '水表', '待复核', '1', '2026-12', '2030-12-31 18:00:00.0', 'LD-A1', '3', '1', '2', '0'),
  ('F2611', 'A1栋11月水电抄表', '2', 'CB-2026-11-01', '电表', '已复核', '1', '2026-11', '2026-11-30 18:00:00.0', 'LD-A1', '1', '1', '0', '0');
INSERT INTO METERTASK (meterNo, meterType, meterMax, FINISH, LAST_READER, VALUE_LAST, readL, readLT, formId, loucengId, roomId) VALUES
  ('W-A101', '1', '', '0', '1', '40', '1520', '2026-11-05 10:20:00.0', 'F2612', 'LC-A1-1', 'RM-A101'),
  ('W-A102', '1', '', '0', '1', '32', '860', '2026-11-05 10:30:00.0', 'F2612', 'LC-A1-1', 'RM-A102');
INSERT INTO METERTASK (meterNo, meterType, meterMax, FINISH, LAST_READER, VALUE_LAST, readL, readT, readNum, chainRatio, readLT, readTT, formId, loucengId, roomId) VALUES
  ('W-A201', '1', '', '1', '1', '25', '640', '668', '28', '0.12', '2026-11-05 10:40:00.0', '2026-12-05 09:00:00', 'F2612', 'LC-A1-2', 'RM-A201'),
  ('E-A101', '2', '99999', '1', '2', '1500', '23400', '24980', '1580', '0.05', '2026-10-06 14:10:00.0', '2026-11-06 14:10:00', 'F2611', 'LC-A1-1', 'RM-A101');
