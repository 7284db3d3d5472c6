-- fastener_jis.db: JIS list of the fastener calculator (millimetres)
CREATE TABLE FastenerList(ID INTEGER PRIMARY KEY, StandardName TEXT NOT NULL, StandardGroup TEXT NOT NULL,
  Type TEXT NOT NULL, FastenerName TEXT NOT NULL, Material TEXT NOT NULL, TableName TEXT NOT NULL,
  ImageDim TEXT NOT NULL, ImageItem TEXT NOT NULL);
INSERT INTO FastenerList(ID, StandardName, StandardGroup, Type, FastenerName, Material, TableName, ImageDim, ImageItem) VALUES
(1, 'Bolts', 'JIS', 'BOLT', 'Hex Bolt', 'Steel 8.8', 'HexBolt', 'dim_hex_bolt', 'item_hex_bolt'),
(2, 'Nuts', 'JIS', 'NUT', 'Hex Nut', 'Steel 8', 'HexNut', 'dim_hex_nut', 'item_hex_nut'),
(3, 'Washers', 'JIS', 'WASHER', 'Plain Washer', 'Steel 200 HV', 'PlainWasher', 'dim_plain_washer', 'item_plain_washer'),
(4, 'Pins', 'JIS', 'PIN', 'Cylindrical Pin', 'Steel', 'Cylindrical', 'dim_cylindrical_pin', 'item_cylindrical_pin'),
(5, 'Pins', 'JIS', 'PIN', 'Taper Pin', 'Steel', 'TaperPin', 'dim_taper_pin', 'item_taper_pin');
-- JIS B 1180 hex bolts: B thread length (L <= 125), Dia thread, E across corners min, K head height, S across flats
CREATE TABLE HexBolt(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, L NUMERIC NOT NULL,
  B NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, K NUMERIC, S NUMERIC, T NUMERIC,
  Thread_Type TEXT, Standard TEXT);
INSERT INTO HexBolt(Item, Thread_Size, L, B, Dia, E, K, S, Thread_Type, Standard) VALUES
(1, 'M6', 30, 18, 6, 11.05, 4, 10, 'M6 x 1', 'JIS B 1180'),
(2, 'M6', 40, 18, 6, 11.05, 4, 10, 'M6 x 1', 'JIS B 1180'),
(3, 'M6', 50, 18, 6, 11.05, 4, 10, 'M6 x 1', 'JIS B 1180'),
(4, 'M8', 40, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'JIS B 1180'),
(5, 'M8', 50, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'JIS B 1180'),
(6, 'M8', 60, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'JIS B 1180'),
(7, 'M10', 50, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'JIS B 1180'),
(8, 'M10', 60, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'JIS B 1180'),
(9, 'M10', 80, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'JIS B 1180');
-- JIS B 1181 hex nuts: Dia thread, E across corners min, S across flats, T height max
CREATE TABLE HexNut(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, T NUMERIC NOT NULL,
  Cap_Type TEXT, C NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, H NUMERIC, L NUMERIC, S NUMERIC,
  Full_Thread NUMERIC, Thread_Type TEXT, Standard TEXT);
INSERT INTO HexNut(Item, Thread_Size, Dia, E, S, T, Thread_Type, Standard) VALUES
(1, 'M6', 6, 11.05, 10, 5.2, 'M6 x 1', 'JIS B 1181'),
(2, 'M8', 8, 14.38, 13, 6.8, 'M8 x 1.25', 'JIS B 1181'),
(3, 'M10', 10, 17.77, 16, 8.4, 'M10 x 1.5', 'JIS B 1181');
-- JIS B 1256 plain washers: D inside, E outside, T thickness
CREATE TABLE PlainWasher(Item INTEGER PRIMARY KEY, Bolt_Size TEXT NOT NULL, T NUMERIC NOT NULL, H NUMERIC,
  A NUMERIC, B NUMERIC, C NUMERIC, D NUMERIC, E NUMERIC, G NUMERIC, R NUMERIC, Bolt_Dia NUMERIC, Standard TEXT);
INSERT INTO PlainWasher(Item, Bolt_Size, D, E, T, Bolt_Dia, Standard) VALUES
(1, 'M6', 6.4, 12, 1.6, 6, 'JIS B 1256'),
(2, 'M8', 8.4, 16, 1.6, 8, 'JIS B 1256'),
(3, 'M10', 10.5, 20, 2, 10, 'JIS B 1256');
-- JIS B 1354 cylindrical pins: D diameter, L length
CREATE TABLE Cylindrical(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO Cylindrical(Item, Pin_Size, D, L, Size, Standard) VALUES
(1, '4', 4, 10, '4 m6', 'JIS B 1354'),
(2, '4', 4, 16, '4 m6', 'JIS B 1354'),
(3, '4', 4, 20, '4 m6', 'JIS B 1354'),
(4, '6', 6, 16, '6 m6', 'JIS B 1354'),
(5, '6', 6, 20, '6 m6', 'JIS B 1354'),
(6, '6', 6, 30, '6 m6', 'JIS B 1354');
-- JIS B 1352 taper pins (taper 1:50): Pin_Size small end d, C end radius a, D large end d + L/50, L length
CREATE TABLE TaperPin(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO TaperPin(Item, Pin_Size, C, D, L, Size, Standard) VALUES
(1, '6', 0.8, 6.6, 30, '6', 'JIS B 1352'),
(2, '6', 0.8, 6.8, 40, '6', 'JIS B 1352'),
(3, '6', 0.8, 7.0, 50, '6', 'JIS B 1352');
