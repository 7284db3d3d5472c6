-- Pipe clamps (mm). Maker's catalogue items with no public standard: A (F311) and the bore are the
-- pipe OD of ASME B36.10 and the vertical load is the MSS SP-58 load of the hanger rod thread;
-- the other dimensions and loads are ILLUSTRATIVE stand-ins until the maker's figures are supplied.
CREATE TABLE F311(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, x3 NUMERIC, A NUMERIC, B NUMERIC, C NUMERIC,
  D NUMERIC, x8 NUMERIC, Thread TEXT, Load NUMERIC, Lateral_kg NUMERIC, Axial_kg NUMERIC, x13 NUMERIC, Lb NUMERIC);
INSERT INTO F311 VALUES
 (1,'2',50,NULL,60.3,120,40,6,NULL,'3/8-16 UNC',277,55,28,NULL,610),
 (2,'2',50,NULL,60.3,130,50,8,NULL,'1/2-13 UNC',513,100,50,NULL,1130),
 (3,'4',100,NULL,114.3,180,50,8,NULL,'1/2-13 UNC',513,100,50,NULL,1130);
-- F347: A..F, R, T; Pic names the drawing; Load and Lb only for the unit menu (no load spinner).
CREATE TABLE F347(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, x3 NUMERIC, x4 NUMERIC, A NUMERIC, B NUMERIC,
  C NUMERIC, D NUMERIC, E NUMERIC, F NUMERIC, R NUMERIC, T NUMERIC, x13 NUMERIC, Pic TEXT, Load NUMERIC, Lb NUMERIC);
INSERT INTO F347 VALUES
 (1,'2',50,NULL,NULL,60.3,200,40,50,6,14,30.2,6,NULL,'f347',277,610),
 (2,'4',100,NULL,NULL,114.3,260,50,50,8,18,57.2,8,NULL,'f347',513,1130);
