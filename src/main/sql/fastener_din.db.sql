-- fastener_din.db: DIN list of the fastener calculator (millimetres)
CREATE TABLE FastenerList(ID INTEGER PRIMARY KEY, StandardName TEXT NOT NULL, StandardGroup TEXT NOT NULL,
  Type TEXT NOT NULL, FastenerName TEXT NOT NULL, Material TEXT NOT NULL, TableName TEXT NOT NULL,
  ImageDim TEXT NOT NULL, ImageItem TEXT NOT NULL);
INSERT INTO FastenerList(ID, StandardName, StandardGroup, Type, FastenerName, Material, TableName, ImageDim, ImageItem) VALUES
(1, 'Bolts', 'DIN', 'BOLT', 'Hex Bolt', 'Steel 8.8', 'HexBolt', 'dim_hex_bolt', 'item_hex_bolt'),
(2, 'Nuts', 'DIN', 'NUT', 'Hex Nut', 'Steel 8', 'HexNut', 'dim_hex_nut', 'item_hex_nut'),
(3, 'Washers', 'DIN', 'WASHER', 'Plain Washer', 'Steel 140 HV', 'PlainWasher', 'dim_plain_washer', 'item_plain_washer'),
(4, 'Pins', 'DIN', 'PIN', 'Cylindrical Pin', 'Steel', 'Cylindrical', 'dim_cylindrical_pin', 'item_cylindrical_pin'),
(5, 'Pins', 'DIN', 'PIN', 'Taper Pin', 'Steel', 'TaperPin', 'dim_taper_pin', 'item_taper_pin'),
(6, 'Pins', 'DIN', 'PIN', 'Clevis Pin', 'Steel', 'ClevisPin', 'dim_clevis_pin', 'item_clevis_pin');
-- DIN 931 hex bolts: B thread length (L <= 125), Dia thread, E across corners min, K head height, S across flats
CREATE TABLE HexBolt(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, L NUMERIC NOT NULL,
  B NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, K NUMERIC, S NUMERIC, T NUMERIC,
  Thread_Type TEXT, Standard TEXT);
INSERT INTO HexBolt(Item, Thread_Size, L, B, Dia, E, K, S, Thread_Type, Standard) VALUES
(1, 'M8', 40, 22, 8, 14.38, 5.5, 13, 'M8 x 1.25', 'DIN 931'),
(2, 'M8', 50, 22, 8, 14.38, 5.5, 13, 'M8 x 1.25', 'DIN 931'),
(3, 'M8', 60, 22, 8, 14.38, 5.5, 13, 'M8 x 1.25', 'DIN 931'),
(4, 'M10', 50, 26, 10, 18.9, 7, 17, 'M10 x 1.5', 'DIN 931'),
(5, 'M10', 60, 26, 10, 18.9, 7, 17, 'M10 x 1.5', 'DIN 931'),
(6, 'M10', 80, 26, 10, 18.9, 7, 17, 'M10 x 1.5', 'DIN 931'),
(7, 'M12', 60, 30, 12, 20.88, 8, 19, 'M12 x 1.75', 'DIN 931'),
(8, 'M12', 80, 30, 12, 20.88, 8, 19, 'M12 x 1.75', 'DIN 931'),
(9, 'M12', 100, 30, 12, 20.88, 8, 19, 'M12 x 1.75', 'DIN 931');
-- DIN 934 hex nuts: Dia thread, E across corners min, S across flats, T height max
CREATE TABLE HexNut(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, T NUMERIC NOT NULL,
  Cap_Type TEXT, C NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, H NUMERIC, L NUMERIC, S NUMERIC,
  Full_Thread NUMERIC, Thread_Type TEXT, Standard TEXT);
INSERT INTO HexNut(Item, Thread_Size, Dia, E, S, T, Thread_Type, Standard) VALUES
(1, 'M8', 8, 14.38, 13, 6.5, 'M8 x 1.25', 'DIN 934'),
(2, 'M10', 10, 18.9, 17, 8, 'M10 x 1.5', 'DIN 934'),
(3, 'M12', 12, 20.88, 19, 10, 'M12 x 1.75', 'DIN 934');
-- DIN 125-A plain washers: D inside, E outside, T thickness
CREATE TABLE PlainWasher(Item INTEGER PRIMARY KEY, Bolt_Size TEXT NOT NULL, T NUMERIC NOT NULL, H NUMERIC,
  A NUMERIC, B NUMERIC, C NUMERIC, D NUMERIC, E NUMERIC, G NUMERIC, R NUMERIC, Bolt_Dia NUMERIC, Standard TEXT);
INSERT INTO PlainWasher(Item, Bolt_Size, D, E, T, Bolt_Dia, Standard) VALUES
(1, 'M8', 8.4, 16, 1.6, 8, 'DIN 125-A'),
(2, 'M10', 10.5, 20, 2, 10, 'DIN 125-A'),
(3, 'M12', 13, 24, 2.5, 12, 'DIN 125-A');
-- DIN 7 cylindrical pins: D diameter, L length
CREATE TABLE Cylindrical(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO Cylindrical(Item, Pin_Size, D, L, Size, Standard) VALUES
(1, '6', 6, 16, '6 m6', 'DIN 7'),
(2, '6', 6, 20, '6 m6', 'DIN 7'),
(3, '6', 6, 30, '6 m6', 'DIN 7'),
(4, '8', 8, 20, '8 m6', 'DIN 7'),
(5, '8', 8, 30, '8 m6', 'DIN 7'),
(6, '8', 8, 40, '8 m6', 'DIN 7');
-- DIN 1 taper pins (taper 1:50): Pin_Size small end d, C end radius a, D large end d + L/50, L length
CREATE TABLE TaperPin(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO TaperPin(Item, Pin_Size, C, D, L, Size, Standard) VALUES
(1, '6', 0.8, 6.6, 30, '6', 'DIN 1'),
(2, '6', 0.8, 6.8, 40, '6', 'DIN 1'),
(3, '6', 0.8, 7.0, 50, '6', 'DIN 1'),
(4, '8', 1, 8.8, 40, '8', 'DIN 1'),
(5, '8', 1, 9.0, 50, '8', 'DIN 1'),
(6, '8', 1, 9.2, 60, '8', 'DIN 1');
-- DIN EN 22341 form B clevis pins (with split-pin hole): C head diameter dk, D pin diameter d, F split-pin hole d1,
-- K head height k, L length, P hole centre to pin end le min
CREATE TABLE ClevisPin(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO ClevisPin(Item, Pin_Size, C, D, F, K, L, P, Size, Standard) VALUES
(1, '8', 14, 8, 2, 3, 20, 3.5, '8 h11', 'DIN EN 22341-B'),
(2, '8', 14, 8, 2, 3, 30, 3.5, '8 h11', 'DIN EN 22341-B'),
(3, '8', 14, 8, 2, 3, 40, 3.5, '8 h11', 'DIN EN 22341-B'),
(4, '10', 18, 10, 3.2, 4, 20, 4.5, '10 h11', 'DIN EN 22341-B'),
(5, '10', 18, 10, 3.2, 4, 30, 4.5, '10 h11', 'DIN EN 22341-B'),
(6, '10', 18, 10, 3.2, 4, 40, 4.5, '10 h11', 'DIN EN 22341-B');
