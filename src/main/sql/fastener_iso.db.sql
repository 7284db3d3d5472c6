-- fastener_iso.db: ISO list of the fastener calculator (millimetres)
CREATE TABLE FastenerList(ID INTEGER PRIMARY KEY, StandardName TEXT NOT NULL, StandardGroup TEXT NOT NULL,
  Type TEXT NOT NULL, FastenerName TEXT NOT NULL, Material TEXT NOT NULL, TableName TEXT NOT NULL,
  ImageDim TEXT NOT NULL, ImageItem TEXT NOT NULL);
INSERT INTO FastenerList(ID, StandardName, StandardGroup, Type, FastenerName, Material, TableName, ImageDim, ImageItem) VALUES
(1, 'Bolts', 'ISO', 'BOLT', 'Hex Bolt', 'Steel 8.8', 'HexBolt', 'dim_hex_bolt', 'item_hex_bolt'),
(2, 'Nuts', 'ISO', 'NUT', 'Hex Nut', 'Steel 8', 'HexNut', 'dim_hex_nut', 'item_hex_nut'),
(3, 'Washers', 'ISO', 'WASHER', 'Plain Washer', 'Steel 200 HV', 'PlainWasher', 'dim_plain_washer', 'item_plain_washer'),
(4, 'Pins', 'ISO', 'PIN', 'Cylindrical Pin', 'Steel', 'Cylindrical', 'dim_cylindrical_pin', 'item_cylindrical_pin'),
(5, 'Pins', 'ISO', 'PIN', 'Taper Pin', 'Steel', 'TaperPin', 'dim_taper_pin', 'item_taper_pin'),
(6, 'Pins', 'ISO', 'PIN', 'Clevis Pin', 'Steel', 'ClevisPin', 'dim_clevis_pin', 'item_clevis_pin');
-- ISO 4014 hex bolts: B thread length (L <= 125), Dia thread, E across corners min, K head height, S across flats
CREATE TABLE HexBolt(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, L NUMERIC NOT NULL,
  B NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, K NUMERIC, S NUMERIC, T NUMERIC,
  Thread_Type TEXT, Standard TEXT);
INSERT INTO HexBolt(Item, Thread_Size, L, B, Dia, E, K, S, Thread_Type, Standard) VALUES
(1, 'M6', 30, 18, 6, 11.05, 4, 10, 'M6 x 1', 'ISO 4014'),
(2, 'M6', 40, 18, 6, 11.05, 4, 10, 'M6 x 1', 'ISO 4014'),
(3, 'M6', 50, 18, 6, 11.05, 4, 10, 'M6 x 1', 'ISO 4014'),
(4, 'M8', 40, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'ISO 4014'),
(5, 'M8', 50, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'ISO 4014'),
(6, 'M8', 60, 22, 8, 14.38, 5.3, 13, 'M8 x 1.25', 'ISO 4014'),
(7, 'M10', 50, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'ISO 4014'),
(8, 'M10', 60, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'ISO 4014'),
(9, 'M10', 80, 26, 10, 17.77, 6.4, 16, 'M10 x 1.5', 'ISO 4014');
-- ISO 4032 hex nuts: Dia thread, E across corners min, S across flats, T height max
CREATE TABLE HexNut(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, T NUMERIC NOT NULL,
  Cap_Type TEXT, C NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, H NUMERIC, L NUMERIC, S NUMERIC,
  Full_Thread NUMERIC, Thread_Type TEXT, Standard TEXT);
INSERT INTO HexNut(Item, Thread_Size, Dia, E, S, T, Thread_Type, Standard) VALUES
(1, 'M6', 6, 11.05, 10, 5.2, 'M6 x 1', 'ISO 4032'),
(2, 'M8', 8, 14.38, 13, 6.8, 'M8 x 1.25', 'ISO 4032'),
(3, 'M10', 10, 17.77, 16, 8.4, 'M10 x 1.5', 'ISO 4032');
-- ISO 7089 plain washers: D inside, E outside, T thickness
CREATE TABLE PlainWasher(Item INTEGER PRIMARY KEY, Bolt_Size TEXT NOT NULL, T NUMERIC NOT NULL, H NUMERIC,
  A NUMERIC, B NUMERIC, C NUMERIC, D NUMERIC, E NUMERIC, G NUMERIC, R NUMERIC, Bolt_Dia NUMERIC, Standard TEXT);
INSERT INTO PlainWasher(Item, Bolt_Size, D, E, T, Bolt_Dia, Standard) VALUES
(1, 'M6', 6.4, 12, 1.6, 6, 'ISO 7089'),
(2, 'M8', 8.4, 16, 1.6, 8, 'ISO 7089'),
(3, 'M10', 10.5, 20, 2, 10, 'ISO 7089');
-- ISO 2338 cylindrical pins: D diameter, L length
CREATE TABLE Cylindrical(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO Cylindrical(Item, Pin_Size, D, L, Size, Standard) VALUES
(1, '4', 4, 10, '4 m6', 'ISO 2338'),
(2, '4', 4, 16, '4 m6', 'ISO 2338'),
(3, '4', 4, 20, '4 m6', 'ISO 2338'),
(4, '6', 6, 16, '6 m6', 'ISO 2338'),
(5, '6', 6, 20, '6 m6', 'ISO 2338'),
(6, '6', 6, 30, '6 m6', 'ISO 2338');
-- ISO 2339 taper pins (taper 1:50): Pin_Size small end d, C end radius a, D large end d + L/50, L length
CREATE TABLE TaperPin(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO TaperPin(Item, Pin_Size, C, D, L, Size, Standard) VALUES
(1, '5', 0.63, 5.4, 20, '5', 'ISO 2339'),
(2, '5', 0.63, 5.6, 30, '5', 'ISO 2339'),
(3, '5', 0.63, 5.8, 40, '5', 'ISO 2339'),
(4, '6', 0.8, 6.6, 30, '6', 'ISO 2339'),
(5, '6', 0.8, 6.8, 40, '6', 'ISO 2339'),
(6, '6', 0.8, 7.0, 50, '6', 'ISO 2339');
-- ISO 2341 form B clevis pins (with split-pin hole): C head diameter dk, D pin diameter d, F split-pin hole d1,
-- K head height k, L length, P hole centre to pin end le min
CREATE TABLE ClevisPin(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO ClevisPin(Item, Pin_Size, C, D, F, K, L, P, Size, Standard) VALUES
(1, '8', 14, 8, 2, 3, 20, 3.5, '8 h11', 'ISO 2341-B'),
(2, '8', 14, 8, 2, 3, 30, 3.5, '8 h11', 'ISO 2341-B'),
(3, '8', 14, 8, 2, 3, 40, 3.5, '8 h11', 'ISO 2341-B'),
(4, '10', 18, 10, 3.2, 4, 20, 4.5, '10 h11', 'ISO 2341-B'),
(5, '10', 18, 10, 3.2, 4, 30, 4.5, '10 h11', 'ISO 2341-B'),
(6, '10', 18, 10, 3.2, 4, 40, 4.5, '10 h11', 'ISO 2341-B');
