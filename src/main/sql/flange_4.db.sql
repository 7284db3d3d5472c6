-- Flanges. flange_* and stud: ASME B16.5, inches (stud mm columns: metric bolt of B16.5 and the
-- inch lengths in mm). jis_*: JIS B2220, mm and kg.
-- flange_blind: OD, R raised-face diameter, C flange thickness, S raised-face height, hole count,
-- hole diameter, P.C.D. (bolt circle).
CREATE TABLE flange_blind(ID INTEGER PRIMARY KEY, NPS TEXT, Class NUMERIC, OD NUMERIC, R NUMERIC, C NUMERIC,
  S NUMERIC, x7 NUMERIC, Holes NUMERIC, HoleDia NUMERIC, PCD NUMERIC, DN NUMERIC);
INSERT INTO flange_blind VALUES
 (1,'1',150,4.25,2.00,0.50,0.06,NULL,4,0.62,3.12,25),(2,'1',300,4.88,2.00,0.62,0.06,NULL,4,0.75,3.50,25),
 (3,'2',150,6.00,3.62,0.69,0.06,NULL,4,0.75,4.75,50),(4,'2',300,6.50,3.62,0.81,0.06,NULL,8,0.75,5.00,50),
 (5,'4',150,9.00,6.19,0.88,0.06,NULL,8,0.75,7.50,100),(6,'4',300,10.00,6.19,1.19,0.06,NULL,8,0.88,7.88,100);
-- stud: bolts per flange joint, bolt diameter (inch UNC / metric), stud length for raised face and
-- ring joint, W = width across flats of the heavy hex nut (ASME B18.2.2).
CREATE TABLE stud(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Qty NUMERIC, D_in TEXT, D_mm TEXT,
  L_RF_mm NUMERIC, L_RTJ_mm NUMERIC, L_RF_in NUMERIC, L_RTJ_in NUMERIC, x10 NUMERIC, W_in NUMERIC, W_mm NUMERIC, Class TEXT);
INSERT INTO stud VALUES
 (1,'1',25,4,'1/2','M14',63.5,76.2,2.50,3.00,NULL,0.88,22.2,'150'),
 (2,'2',50,4,'5/8','M16',82.6,95.3,3.25,3.75,NULL,1.06,27.0,'150'),
 (3,'2',50,8,'5/8','M16',88.9,101.6,3.50,4.00,NULL,1.06,27.0,'300'),
 (4,'4',100,8,'5/8','M16',88.9,101.6,3.50,4.00,NULL,1.06,27.0,'150');
-- jis_blind: A flange OD, B bolt circle, C and S (20K/30K only), D bolt hole diameter, T thickness,
-- hole count, bolt, Weight = steel 7.85 kg/dm3 times the volume from these dimensions.
CREATE TABLE jis_blind(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class TEXT, A NUMERIC, B NUMERIC, C NUMERIC,
  D NUMERIC, S NUMERIC, T NUMERIC, Holes NUMERIC, Bolt TEXT, Weight NUMERIC);
INSERT INTO jis_blind VALUES
 (1,'1',25,'5K',95,75,NULL,12,NULL,10,4,'M10',0.52),(2,'1',25,'10K',125,90,NULL,19,NULL,14,4,'M16',1.22),
 (3,'2',50,'5K',130,105,NULL,15,NULL,14,4,'M12',1.38),(4,'2',50,'10K',155,120,NULL,19,NULL,16,4,'M16',2.23),
 (5,'4',100,'5K',200,165,NULL,19,NULL,16,8,'M16',3.66),(6,'4',100,'10K',210,175,NULL,19,NULL,18,8,'M16',4.57);
