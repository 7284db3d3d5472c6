-- fastener_astm.db: ASTM list of the fastener calculator (tables named ...Inch hold inches)
CREATE TABLE FastenerList(ID INTEGER PRIMARY KEY, StandardName TEXT NOT NULL, StandardGroup TEXT NOT NULL,
  Type TEXT NOT NULL, FastenerName TEXT NOT NULL, Material TEXT NOT NULL, TableName TEXT NOT NULL,
  ImageDim TEXT NOT NULL, ImageItem TEXT NOT NULL);
INSERT INTO FastenerList(ID, StandardName, StandardGroup, Type, FastenerName, Material, TableName, ImageDim, ImageItem) VALUES
(1, 'Bolts', 'ASTM', 'BOLT', 'Hex Bolt', 'ASTM A307 Grade A', 'HexBoltInch', 'dim_hex_bolt', 'item_hex_bolt'),
(2, 'Nuts', 'ASTM', 'NUT', 'Hex Nut', 'ASTM A563 Grade A', 'HexNutInch', 'dim_hex_nut', 'item_hex_nut'),
(3, 'Washers', 'ASTM', 'WASHER', 'Hardened Washer', 'ASTM F436 Type 1', 'PlainWasherInch', 'dim_plain_washer', 'item_plain_washer'),
(4, 'Pins', 'ASTM', 'PIN', 'Dowel Pin', 'Hardened steel', 'CylindricalInch', 'dim_cylindrical_pin', 'item_cylindrical_pin'),
(5, 'Washers', 'ASTM', 'WASHER', 'Beveled Washer', 'ASTM F436 Type 1', 'TaperWasherInch', 'dim_taper_washer', 'item_taper_washer'),
(6, 'Pins', 'ASTM', 'PIN', 'Taper Pin', 'Steel', 'TaperPinInch', 'dim_taper_pin', 'item_taper_pin');
-- ASME B18.2.1 hex bolts: B thread length (L <= 6 in.), D body, E across corners max, K head height, S across flats
CREATE TABLE HexBoltInch(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, L NUMERIC NOT NULL,
  B NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, K NUMERIC, S NUMERIC, T NUMERIC,
  Thread_Type TEXT, Standard TEXT);
INSERT INTO HexBoltInch(Item, Thread_Size, L, B, D, E, K, S, Thread_Type, Standard) VALUES
(1, '1/4-20', 1, 0.75, 0.25, 0.505, 0.172, 0.438, 'UNC', 'ASME B18.2.1'),
(2, '1/4-20', 1.5, 0.75, 0.25, 0.505, 0.172, 0.438, 'UNC', 'ASME B18.2.1'),
(3, '1/4-20', 2, 0.75, 0.25, 0.505, 0.172, 0.438, 'UNC', 'ASME B18.2.1'),
(4, '3/8-16', 1.5, 1.0, 0.375, 0.65, 0.25, 0.562, 'UNC', 'ASME B18.2.1'),
(5, '3/8-16', 2, 1.0, 0.375, 0.65, 0.25, 0.562, 'UNC', 'ASME B18.2.1'),
(6, '3/8-16', 3, 1.0, 0.375, 0.65, 0.25, 0.562, 'UNC', 'ASME B18.2.1'),
(7, '1/2-13', 2, 1.25, 0.5, 0.866, 0.344, 0.75, 'UNC', 'ASME B18.2.1'),
(8, '1/2-13', 3, 1.25, 0.5, 0.866, 0.344, 0.75, 'UNC', 'ASME B18.2.1'),
(9, '1/2-13', 4, 1.25, 0.5, 0.866, 0.344, 0.75, 'UNC', 'ASME B18.2.1');
-- ASME B18.2.2 hex nuts: D thread, E across corners max, S across flats, T thickness
CREATE TABLE HexNutInch(Item INTEGER PRIMARY KEY, Thread_Size TEXT NOT NULL, T NUMERIC NOT NULL,
  Cap_Type TEXT, C NUMERIC, D NUMERIC, Dia NUMERIC, E NUMERIC, F NUMERIC, H NUMERIC, L NUMERIC, S NUMERIC,
  Full_Thread NUMERIC, Thread_Type TEXT, Standard TEXT);
INSERT INTO HexNutInch(Item, Thread_Size, D, E, S, T, Thread_Type, Standard) VALUES
(1, '1/4-20', 0.25, 0.505, 0.438, 0.219, 'UNC', 'ASME B18.2.2'),
(2, '3/8-16', 0.375, 0.65, 0.562, 0.328, 'UNC', 'ASME B18.2.2'),
(3, '1/2-13', 0.5, 0.866, 0.75, 0.438, 'UNC', 'ASME B18.2.2');
-- ASTM F436 circular washers: D inside, E outside, T minimum thickness
CREATE TABLE PlainWasherInch(Item INTEGER PRIMARY KEY, Bolt_Size TEXT NOT NULL, T NUMERIC NOT NULL, H NUMERIC,
  A NUMERIC, B NUMERIC, C NUMERIC, D NUMERIC, E NUMERIC, G NUMERIC, R NUMERIC, Bolt_Dia NUMERIC, Standard TEXT);
INSERT INTO PlainWasherInch(Item, Bolt_Size, D, E, T, Bolt_Dia, Standard) VALUES
(1, '1/2', 0.531, 1.063, 0.097, 0.5, 'ASTM F436'),
(2, '5/8', 0.688, 1.313, 0.122, 0.625, 'ASTM F436'),
(3, '3/4', 0.813, 1.469, 0.122, 0.75, 'ASTM F436');
-- ASME B18.8.2 hardened ground dowel pins, standard series: D basic diameter, L length
CREATE TABLE CylindricalInch(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO CylindricalInch(Item, Pin_Size, D, L, Size, Standard) VALUES
(1, '1/4', 0.2502, 0.5, '1/4', 'ASME B18.8.2'),
(2, '1/4', 0.2502, 0.75, '1/4', 'ASME B18.8.2'),
(3, '1/4', 0.2502, 1, '1/4', 'ASME B18.8.2'),
(4, '3/8', 0.3752, 0.75, '3/8', 'ASME B18.8.2'),
(5, '3/8', 0.3752, 1, '3/8', 'ASME B18.8.2'),
(6, '3/8', 0.3752, 1.5, '3/8', 'ASME B18.8.2');
-- ASTM F436 square beveled washers for beams and channels (slope 1:6): A minimum side, D inside (as its circular
-- washers), T mean thickness 5/16, H thickness at the thick edge = T + A/12 (the 1:6 slope over half of A)
CREATE TABLE TaperWasherInch(Item INTEGER PRIMARY KEY, Bolt_Size TEXT NOT NULL, T NUMERIC NOT NULL, H NUMERIC,
  A NUMERIC, B NUMERIC, C NUMERIC, D NUMERIC, E NUMERIC, G NUMERIC, R NUMERIC, Bolt_Dia NUMERIC, Standard TEXT);
INSERT INTO TaperWasherInch(Item, Bolt_Size, A, D, H, T, Bolt_Dia, Standard) VALUES
(1, '1/2', 1.75, 0.531, 0.458, 0.3125, 0.5, 'ASTM F436'),
(2, '5/8', 1.75, 0.688, 0.458, 0.3125, 0.625, 'ASTM F436'),
(3, '3/4', 1.75, 0.813, 0.458, 0.3125, 0.75, 'ASTM F436');
-- ASME B18.8.2 taper pins (taper 1/4 in. per foot): D large end basic diameter, L length,
-- C small end = D - L/48
CREATE TABLE TaperPinInch(Item INTEGER PRIMARY KEY, Pin_Size TEXT NOT NULL, L NUMERIC NOT NULL, D NUMERIC NOT NULL,
  C NUMERIC, F NUMERIC, K NUMERIC, P NUMERIC, Size TEXT, Standard TEXT);
INSERT INTO TaperPinInch(Item, Pin_Size, C, D, L, Size, Standard) VALUES
(1, 'No. 4', 0.2292, 0.25, 1, 'No. 4', 'ASME B18.8.2'),
(2, 'No. 4', 0.2188, 0.25, 1.5, 'No. 4', 'ASME B18.8.2'),
(3, 'No. 4', 0.2083, 0.25, 2, 'No. 4', 'ASME B18.8.2'),
(4, 'No. 6', 0.3202, 0.341, 1, 'No. 6', 'ASME B18.8.2'),
(5, 'No. 6', 0.3098, 0.341, 1.5, 'No. 6', 'ASME B18.8.2'),
(6, 'No. 6', 0.2993, 0.341, 2, 'No. 6', 'ASME B18.8.2');
