-- Flanged fittings, ASME B16.5 (in): A center-to-face of the 90 elbow, D flange OD, E center-to-face
-- of the long-radius 90 elbow, F center-to-face of the 45 elbow, R raised-face diameter, S raised-face
-- height, T flange thickness, P.C.D. (bolt circle), hole diameter, hole count.
CREATE TABLE FlangeEL90(Item INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class NUMERIC, x4 NUMERIC, A NUMERIC,
  D NUMERIC, E NUMERIC, F NUMERIC, R NUMERIC, S NUMERIC, T NUMERIC, PCD NUMERIC, HoleDia NUMERIC, Holes INTEGER);
INSERT INTO FlangeEL90 VALUES
 (1,'2',50,150,NULL,4.50,6.00,6.50,2.50,3.62,0.06,0.69,4.75,0.75,4),
 (2,'2',50,300,NULL,5.00,6.50,6.50,3.00,3.62,0.06,0.81,5.00,0.75,8),
 (3,'4',100,150,NULL,6.50,9.00,9.00,4.00,6.19,0.06,0.88,7.50,0.75,8),
 (4,'4',100,300,NULL,7.00,10.00,9.00,4.50,6.19,0.06,1.19,7.88,0.88,8);
